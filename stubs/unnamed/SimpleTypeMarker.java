// Stand-in: kotlin-reflect's SimpleTypeMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface SimpleTypeMarker extends KotlinTypeMarker {
}
