// Stand-in for Compose's InspectorInfo: a modifier's named properties (put sets one).
package unnamed;

import java.util.LinkedHashMap;

public final class PropertyBag {
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    public static void put(PropertyBag bag, String name, Object value) {
        bag.properties.put(name, value);
    }
}
