// Stand-in for coil's ImageRequest.Builder as the wallet's message image uses it: the data to load (a URL), the placeholder and error drawables, crossfade (prepare), and build() giving the request.
package unnamed;

import android.content.Context;

public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public int placeholder;
    public int error;
    public boolean crossfade;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public void prepare() {
        this.crossfade = true;
    }

    public Request build() {
        return new Request(this.context, this.data, this.placeholder, this.error, this.crossfade);
    }

    /** A built request: what to load, and what to show while loading and on failure. */
    public static final class Request implements ys2 {
        public final Context context;
        public final Object data;
        public final int placeholder;
        public final int error;
        public final boolean crossfade;

        Request(Context context, Object data, int placeholder, int error, boolean crossfade) {
            this.context = context;
            this.data = data;
            this.placeholder = placeholder;
            this.error = error;
            this.crossfade = crossfade;
        }
    }
}
