package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/** Stand-in for a merged static holder of library helpers (kotlin's Intrinsics among them). */
public final class gz2 {
    private gz2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean w(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void n0(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
