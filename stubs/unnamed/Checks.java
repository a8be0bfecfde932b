package unnamed;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

/** Stand-in for merged check helpers of several libraries (kotlin's Intrinsics and check, retrofit): the throwers throw. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** kotlin's check(): an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    /** retrofit's method error: the message names the method. */
    public static void failWith(String message, Method method) {
        throw new IllegalArgumentException(message + method);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A lateinit property read before it was set. */
    public static void uninitializedProperty(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
