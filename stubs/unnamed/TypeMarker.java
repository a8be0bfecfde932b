// Stand-in: kotlin-reflect's type-system marker of a type (KotlinTypeMarker); it declares nothing.
package unnamed;

public interface TypeMarker {
}
