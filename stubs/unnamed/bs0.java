// Stand-in for coil's ImageLoader(context) under an obfuscated name: w makes the app's image loader (it holds the application context).
package unnamed;

import android.content.Context;

public final class bs0 {
    private bs0() {
    }

    public static ImageLoader w(Context context) {
        return new Loader(context.getApplicationContext());
    }

    /** An image loader over the application context. */
    public static final class Loader implements ImageLoader {
        public final Context context;

        Loader(Context context) {
            this.context = context;
        }
    }
}
