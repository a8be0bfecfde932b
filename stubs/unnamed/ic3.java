// Stand-in: kotlin-reflect's KotlinTypeMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface ic3 {
}
