// Stand-in for the core library's HandlerCompat.createAsync: a handler whose messages are asynchronous (API 28 and up).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
