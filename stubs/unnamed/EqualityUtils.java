package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics.areEqual under a merged holder's name. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
