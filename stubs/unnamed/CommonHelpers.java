// Stand-in: a merged holder of saved-state bundle readers (isNullValue, requireInt, requireString) and mutableStateOf.
package unnamed;

import android.os.Bundle;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** The bundle holds the key with a null value. */
    public static boolean isNullValue(String key, Bundle bundle) {
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    public static int requireInt(String key, Bundle bundle) {
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }

    public static String requireString(String key, Bundle bundle) {
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }

    public static MutableStateImpl mutableStateOf(Object value) {
        return new MutableStateImpl(value, null);
    }
}
