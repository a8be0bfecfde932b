// Stand-in: kotlin-reflect's CapturedTypeConstructorMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface sb4 extends z77 {
}
