// Stand-in: kotlin-reflect's NewCapturedTypeMarker; it declares nothing.
package unnamed;

public interface CapturedMarker {
}
