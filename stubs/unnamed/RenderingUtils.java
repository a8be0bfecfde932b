// Stand-in: kotlin-reflect's null-argument report, its type-constructor debug text, and kotlin's Set.plus.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RenderingUtils {
    private RenderingUtils() {
    }

    /** $$$reportNull$$$0: a @NotNull value was null. */
    public static void reportNullArgument(int index) {
        throw new IllegalStateException("@NotNull value #" + index + " must not be null");
    }

    /** debugInfo: the constructor and its class. */
    public static String render(TypeConstructorKey constructor) {
        return constructor + " [" + (constructor == null ? "null" : constructor.getClass().getName()) + "]";
    }

    /** Set.plus(element): a copy of the set with the element added. */
    public static Set withElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
