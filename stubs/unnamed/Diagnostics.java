// Stand-in for the library's diagnostics helpers under a merged name: a warning to the platform log, and the failure of an unsupported request.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }

    public static void reportUnsupported() {
        throw new UnsupportedOperationException("not supported on this platform");
    }
}
