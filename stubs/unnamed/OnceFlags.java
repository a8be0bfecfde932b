// Stand-in: the one-shot flag a signal lambda sets so that only its first call sends.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private OnceFlags() {
    }
}
