package unnamed;

import java.util.Objects;

/** Stand-in for a merged static holder of library helpers (kotlin's Result and Intrinsics checks among them). */
public final class UiUtils {
    private UiUtils() {
    }

    /** A suspend frame's resumed value is rethrown when it is a failure. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void reportIllegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
