// Stand-in: kotlin-reflect's FlexibleTypeMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface FlexibleTypeMarker extends KotlinTypeMarker {
}
