// Stand-in for Compose's AndroidPathEffect: a path effect (dashes) held for a stroke.
package unnamed;

import android.graphics.PathEffect;

public final class PathEffectHolder {
    public final PathEffect nativePathEffect;

    public PathEffectHolder(PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}
