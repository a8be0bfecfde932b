// Stand-in for a merged static holder of the UI library; z(scope, radius) builds the circle path (centred in the cached area) that a painted modifier clips to.
package unnamed;

import android.graphics.Path;

public final class q87 {
    private q87() {
    }

    public static ClipShape z(CacheDrawScope scope, float radius) {
        long size = scope.e.e();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        ClipShape shape = new ClipShape();
        shape.path.addCircle(width / 2.0f, height / 2.0f, radius, Path.Direction.CW);
        return shape;
    }

    /** The one-argument function DispatchFunction kind 18 applies. Nothing in this tree builds that kind, so what it
     *  computes is unknown: it fails rather than guess. */
    public static Object y(Object arg) {
        throw new UnsupportedOperationException("q87.y: not known in this tree");
    }
}
