// Stand-in for androidx's CreationExtras under an obfuscated name: values a factory may read when it creates a view model, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class k71 {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public final Object get(Object key) {
        return this.map.get(key);
    }
}
