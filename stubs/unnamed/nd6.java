// Stand-in: kotlin-reflect's SimpleTypeMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface nd6 extends KotlinTypeMarker {
}
