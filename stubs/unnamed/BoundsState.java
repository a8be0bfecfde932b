// Stand-in for the shared state a bounds modifier reports into (one instance, ComposeUtilsKt.BOUNDS_STATE); the last bounds reported, in pixels.
package unnamed;

public final class BoundsState {
    public android.graphics.RectF bounds;
}
