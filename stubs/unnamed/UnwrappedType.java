// Stand-in: kotlin-reflect's UnwrappedType; a type-system marker that declares nothing of its own.
package unnamed;

public interface UnwrappedType extends KotlinTypeMarker {
}
