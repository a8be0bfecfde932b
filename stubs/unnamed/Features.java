// Stand-in for the TV library's platform switch: surface effects drawn with a render node need API 28 or higher.
package unnamed;

import android.os.Build;

public final class Features {
    public static final boolean ENABLED = Build.VERSION.SDK_INT >= 28;

    private Features() {
    }
}
