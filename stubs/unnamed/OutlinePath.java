// Stand-in for the UI graphics library's Path: the platform path it wraps.
package unnamed;

import android.graphics.Path;

public class OutlinePath {
    public final Path path;

    public OutlinePath() { this(new Path()); }

    public OutlinePath(Path path) { this.path = path; }
}
