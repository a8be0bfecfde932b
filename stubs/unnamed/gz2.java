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
    public static void b(jx request, e34 modifier, ContentScale contentScale, Composer composer, int changed, int defaults) {
        Graphics.image(null, modifier, composer);
    }

    /** Modifier.background(color, shape) (Equality.background). */
    public static Modifier2 y(Modifier modifier, long color, Object shape) {
        return Equality.background(modifier, color, shape);
    }

    /** Modifier.layout(measure): the element keeps the measure block on the node; the stand-in has no measure pass, so it is not run. */
    public static Modifier2 T(Modifier modifier, kotlin.jvm.functions.Function3 measure) {
        return modifier.then(new LayoutBlockElement(measure));
    }

    /** The element of T: the measure block, compared by identity. */
    public static final class LayoutBlockElement implements Modifier2.Element {
        public final kotlin.jvm.functions.Function3 measure;

        public LayoutBlockElement(kotlin.jvm.functions.Function3 measure) {
            this.measure = measure;
        }
    }
}
