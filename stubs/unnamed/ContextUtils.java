package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx.core's ContextCompat.startActivity. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
