// Stand-in for the navigation library's NavType: how an argument of a type is read from and put into a bundle and parsed from a route.
package unnamed;

import android.os.Bundle;

public abstract class NavType {
    private final boolean nullableAllowed;

    public NavType(boolean nullableAllowed) {
        this.nullableAllowed = nullableAllowed;
    }

    public boolean isNullableAllowed() {
        return this.nullableAllowed;
    }

    public abstract Object get(String key, Bundle bundle);

    public abstract Object parseValue(String value);

    public abstract void put(Bundle bundle, String key, Object value);

    public abstract String getName();

    /** The value as it appears in a route. */
    public String serializeAsValue(Object value) {
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return getName();
    }
}
