// Stand-in: kotlin-reflect's FlexibleTypeMarker under its obfuscated name; a type-system marker that declares nothing of its own.
package unnamed;

public interface u92 extends KotlinTypeMarker {
}
