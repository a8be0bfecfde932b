// Stand-in: a shape that builds its outline path for a size and density (ComposeStrategy implements it).
package unnamed;

import android.graphics.Path;

public interface PathShape {
    Path createPath(float size, DensityInfo density);
}
