package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/** Stand-in for kotlin's Intrinsics (equality, lateinit checks) under this holder's name. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(float a, Float b) {
        return b != null && a == b;
    }

    public static boolean areEqual(Float a, float b) {
        return a != null && a == b;
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Unlike Kotlin's Intrinsics, this stub leaves its own frames in the exception's stack trace.
     */
    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void uninitialized(String name) {
        throwUninitialized(name);
    }
}
