// Stand-in: kotlin-reflect's TypeArgumentMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface w87 {
}
