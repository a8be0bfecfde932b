// Stand-in: the Android Path under the name the tree builds paths by (see SharedEngine); also the path measure the tree wraps with it.
package unnamed;

import android.graphics.PathMeasure;

public final class PathWrapper extends SharedEngine {
    public final PathMeasure measure;

    public PathWrapper() {
        this.measure = null;
    }

    public PathWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    /** A wrapper over an existing path: what is built into it lands in that path. */
    public PathWrapper(android.graphics.Path path) {
        super(path);
        this.measure = null;
    }
}
