package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

/**
 * Holds an enum-keyed map and a hash map. The constructor's middle HashMap argument is not stored.
 */
public final class SerializerMaps {
    public final EnumMap enumMap;
    public final HashMap hashMap;

    public SerializerMaps(EnumMap enumMap, HashMap ignoredMap, HashMap hashMap) {
        this.enumMap = enumMap;
        this.hashMap = hashMap;
    }
}
