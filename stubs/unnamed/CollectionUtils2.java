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

    /** The wallet entry's container of the content under it (WalletContentLambda; modifier and alignment default): a box node composing the content. */
    public static void Container(Modifier modifier, Object alignment, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, MeasurePolicy.box(alignment, false), modifier != null ? modifier : EmptyModifier.INSTANCE);
        NodeEmitter.invoke(content, null, composer, 0);
        composer.end(true);
    }

    /** The wallet list's loading placeholder item (a lazy list item content: scope, index, composer, changed): an empty placeholder node. */
    public static final ComposableBlock appendContent = new ComposableBlock(false, 1, new kotlin.jvm.functions.Function4() {
        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            NodeEmitter.leaf((Composer) composer, new MeasurePolicy("Placeholder"), null);
            return kotlin.Unit.INSTANCE;
        }
    });

    /** A device row of the account's device list (device, row shape, enabled, onItem): its name, clickable while enabled to hand the device to onItem. */
    public static void sectionContent(io.fenvetra.dvpn.core.data.account.GroupDevice device, ShapeType shape, boolean enabled, kotlin.jvm.functions.Function1 onItem, Composer composer, int changed) {
        NodeEmitter.open(composer, new MeasurePolicy("DeviceRow"), EmptyModifier.INSTANCE.then(new ClickableElement(() -> onItem.invoke(device), enabled)));
        NodeEmitter.text(composer, device.getName(), null);
        composer.end(true);
    }

    // The server list's placeholder and heading items (ComposableSingletons under this holder's names).

    /** The string of the servers section's heading. */
    public static final int SERVERS_LABEL_RES = R.string.section_servers;

    /** The fastest server's place while the list loads: a row with an icon's place and two bars. */
    public static final ComposableBlock skeletonFastestContent = new ComposableBlock(true, "skeleton-fastest".hashCode(),
            new ItemContent.Placeholder(1, 140.0f, 80.0f, true, 0, null));
    /** A server row's place while the list loads (the rows of an items() call). */
    public static final ComposableBlock skeletonRowContent = new ComposableBlock(true, "skeleton-row".hashCode(),
            new ItemContent.Placeholder(4, 140.0f, 80.0f, true, 0, null));
    public static final ComposableBlock serversLabelContent = new ComposableBlock(true, "servers-label".hashCode(),
            new ItemContent.Placeholder(3, 0.0f, 0.0f, false, SERVERS_LABEL_RES, null));

    /** The promo's place while the locations list loads: one bar. */
    public static final ComposableBlock skeletonPromo = new ComposableBlock(true, "skeleton-promo".hashCode(),
            new ItemContent.Placeholder(0, 320.0f, 72.0f, false, 0, null));

    /** Modifier.background(color, shape), as the settings label's focus highlight calls it. */
    public static Modifier2 y(Modifier2 modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
