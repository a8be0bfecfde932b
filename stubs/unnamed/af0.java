// Stand-in: kotlin-reflect's CapturedTypeMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface af0 extends nd6 {
}
