// Stand-in: Compose's SemanticsConfiguration as a property lookup reads it: its store of values by key (RegistryKey).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public final Map<Object, Object> store = new ConcurrentHashMap<>();
}
