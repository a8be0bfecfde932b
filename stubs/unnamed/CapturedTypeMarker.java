// Stand-in: kotlin-reflect's CapturedTypeMarker; a type-system marker that declares nothing of its own.
package unnamed;

public interface CapturedTypeMarker extends SimpleTypeMarker {
}
