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

    /** coil-compose's AsyncImage (request, modifier, content scale): an image node; the stand-in loads nothing. */
    public static void b(jx request, e34 modifier, mn0 contentScale, Composer composer, int changed, int defaults) {
        Graphics.image(null, modifier, composer);
    }
}
