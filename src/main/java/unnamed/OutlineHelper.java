/*
 * Sets an Android Outline to the given Path through a static helper.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {

    public static void setOutlinePath(final Outline outline, final Path path) {
        outline.setPath(path);
    }
}
