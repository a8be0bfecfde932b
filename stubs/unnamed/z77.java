// Stand-in: kotlin-reflect's TypeConstructorMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface z77 {
}
