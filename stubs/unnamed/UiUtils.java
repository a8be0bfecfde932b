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

    /**
     * The place's icon in a location card's leading slot (TitleContent): an image of size dp,
     * described by the place's name (null while no place is chosen).
     */
    public static void drawTitle(String name, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        Graphics.image(name, SizeModifiers.size(modifier != null ? modifier : EmptyModifier.INSTANCE, size), composer);
    }

    /** Compose's painterResource. */
    public static ResourcePainter painterResource(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }

    // ---- kotlinx JsonObjectBuilder / JsonArrayBuilder extensions, on their merged forms ----

    /** put(key, String). */
    public static kotlinx.serialization.json.JsonElement putString(ProviderConfig builder, String key, String value) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** put(key, Number). */
    public static kotlinx.serialization.json.JsonElement putInteger(ProviderConfig builder, String key, Number value) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** put(key, Boolean). */
    public static kotlinx.serialization.json.JsonElement putBoolean(ProviderConfig builder, String key, Boolean value) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** putJsonArray(key) { ... }: the array that block fills. */
    public static kotlinx.serialization.json.JsonElement putArray(ProviderConfig builder, String key, kotlin.jvm.functions.Function1 block) {
        ConfigBuilder array = new ConfigBuilder();
        block.invoke(array);
        return builder.put(new kotlinx.serialization.json.JsonArray(array.elements), key);
    }

    /** addJsonObject { ... }: adds the object that block fills. */
    public static boolean addDefinition(ConfigBuilder builder, kotlin.jvm.functions.Function1 block) {
        ProviderConfig object = new ProviderConfig();
        block.invoke(object);
        return builder.add(object.build());
    }

    /** IntSize.toSize: an int size (width high, height low) as a float size packed the same way. */
    public static long C0(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    /** IntSize.toSize(): the packed int width and height as a packed float Size. */
    public static long toFloatPair(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** IntSize.toSize() under its other name here. */
    public static long toSize(long intSize) {
        return toFloatPair(intSize);
    }

    /** painterResource(id) under the name the wallet rows use. */
    public static ResourcePainter resolveDrawable(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }

    /** The node's current value of a composition local holding an InputSpec (CompositionLocalConsumerModifierNode.currentValueOf). */
    public static InputSpec inputFor(Object node, LocalKey local) {
        return (InputSpec) NodeLocals.currentValueOf(node, local);
    }

    /** invalidateDraw(node): the stand-in draws nothing, so there is nothing to redraw. */
    public static void invalidateDraw(ModifierNode node) {
    }

    /** invalidateMeasurement(node): the stand-in measures nothing, so there is nothing to remeasure. */
    public static void invalidateMeasurement(ModifierNode node) {
    }

    /** currentValueOf(node, local) for a node that reads composition locals (LambdaRunner kind 28). */
    public static Object currentValue(LocalConsumer node, LocalKey local) {
        return NodeLocals.currentValueOf(node, local);
    }
}
