// Stand-in for retrofit's Platform on this host: no callback executor, and no call adapter or converter factories of its own.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class PlatformDefaults {
    public static final Executor callbackExecutor = null;
    public static final PlatformDefaults platform = new PlatformDefaults();

    public List<Object> defaultCallAdapterFactories(Executor executor) {
        return Collections.emptyList();
    }

    public List<Object> defaultConverterFactories() {
        return Collections.emptyList();
    }
}
