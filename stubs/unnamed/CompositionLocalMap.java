package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's CompositionLocalMap: the locals in force at a point of the composition, keyed by local. */
public final class CompositionLocalMap implements LocalMap, LocalsMap, LocalValues, ArrayState {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<LocalKey, Object> values;

    private CompositionLocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    /** The provided value, else the local's default. */
    public Object read(LocalKey key) {
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        return key.defaultValue();
    }

    public boolean contains(LocalKey key) {
        return this.values.containsKey(key);
    }

    /** This map with the given ProvidedLocal values put in. */
    public CompositionLocalMap with(Object[] provided) {
        HashMap<LocalKey, Object> next = new HashMap<>(this.values);
        for (Object p : provided) {
            ProvidedLocal value = (ProvidedLocal) p;
            if (value.canOverride || !next.containsKey(value.local)) {
                next.put(value.local, value.value);
            }
        }
        return new CompositionLocalMap(next);
    }

    public CompositionLocalMap with(LocalKey key, Object value) {
        HashMap<LocalKey, Object> next = new HashMap<>(this.values);
        next.put(key, value);
        return new CompositionLocalMap(next);
    }
}
