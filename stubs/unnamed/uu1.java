// Stand-in for emoji2's loader callback wrapper under its obfuscated name: passes the outcome on to the wrapped callback, then shuts the
// loading executor down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class uu1 extends vx0 {
    private final vx0 callback;
    private final ThreadPoolExecutor executor;

    public uu1(vx0 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void b0(Throwable failure) {
        try {
            this.callback.b0(failure);
        } finally {
            this.executor.shutdown();
        }
    }
}
