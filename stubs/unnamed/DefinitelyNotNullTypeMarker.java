// Stand-in: kotlin-reflect's DefinitelyNotNullTypeMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface DefinitelyNotNullTypeMarker extends SimpleTypeMarker {
}
