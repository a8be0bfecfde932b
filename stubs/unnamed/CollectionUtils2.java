package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import com.squareup.moshi.Types;

/** Stand-in for a merged static holder of library helpers (kotlin's Intrinsics, retrofit's reflection utilities, profile format versions). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static final ListWriter listWriter = ListWriter.INSTANCE;

    /** The baseline-profile format versions, by platform release. */
    public static final byte[] profileV26 = {'0', '0', '5', 0};
    public static final byte[] profileV27 = {'0', '0', '9', 0};
    public static final byte[] profileV28 = {'0', '1', '0', 0};
    public static final byte[] profileV31 = {'0', '1', '5', 0};

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Intrinsics.areEqual under its merged name. */
    public static boolean w(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** The value of a hexadecimal digit, or -1 for any other character. */
    public static int hexDigitValue(char c) {
        return Character.digit(c, 16);
    }

    public static Class getRawType(Type type) {
        return Types.getRawType(type);
    }

    /** The type argument at index, a wildcard standing for its upper bound. */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        return paramType instanceof WildcardType ? ((WildcardType) paramType).getUpperBounds()[0] : paramType;
    }

    /** retrofit's error for a bad argument of a service method. */
    public static RuntimeException parameterError(Method method, int index, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    // ---- modifier helpers under this holder's name (UI stand-in) ----

    /** Modifier.background(color, shape). */
    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    public static Modifier2 withBackground(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    /** The surface's clip with its background colour. */
    public static Modifier2 clipTo(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier.then(new ClipElement(shape)), color, shape);
    }

    /** Whether two backgrounds (glows) are the same. */
    public static boolean isSameBackground(Object background, Object other) {
        return java.util.Objects.equals(background, other);
    }

    /** The wallet list's loading placeholder item (a lazy list item content: scope, index, composer, changed): an empty placeholder node. */
    public static final ComposableBlock appendContent = new ComposableBlock(false, 1, new kotlin.jvm.functions.Function4() {
        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            NodeEmitter.leaf((Composer) composer, new MeasurePolicy("Placeholder"), null);
            return kotlin.Unit.INSTANCE;
        }
    });
}
