// Stand-in: kotlin-reflect's KotlinTypeMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface KotlinTypeMarker {
}
