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

    // ---- UI helpers under this holder's name (UI stand-in) ----

    /** Modifier.background(color, shape). */
    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    /** Compose's Image. */
    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        Graphics.image(contentDescription, modifier, composer);
    }

    /** Compose's painterResource. */
    public static ResourcePainter painterResource(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }
}
