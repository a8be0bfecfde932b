// Stand-in for okhttp's context-aware Android platform: the application context once OkHttp.initialize (applicationContext) set it.
package unnamed;

import android.content.Context;

public class ContextPlatform extends Platform {
    public static volatile Context applicationContext;

    public Context context() {
        return applicationContext;
    }
}
