package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** Stand-in for a merged static holder: kotlinx's JsonObjectBuilder extensions (put, putJsonObject, putJsonArray) and kotlin's Result check. */
public final class hh0 {
    private hh0() {
    }

    /** put(key, String). */
    public static JsonElement s0(ProviderConfig builder, String key, String value) {
        return builder.put(JsonElementKt.JsonPrimitive(value), key);
    }

    /** put(key, Number). */
    public static JsonElement r0(ProviderConfig builder, String key, Number value) {
        return builder.put(JsonElementKt.JsonPrimitive(value), key);
    }

    /** put(key, Boolean). */
    public static JsonElement q0(ProviderConfig builder, String key, Boolean value) {
        return builder.put(JsonElementKt.JsonPrimitive(value), key);
    }

    /** putJsonObject(key) { ... }: the object that block fills. */
    public static JsonElement u0(ProviderConfig builder, String key, Function1 block) {
        JsonObjectBuilder object = new JsonObjectBuilder();
        block.invoke(object);
        return builder.put(object.build(), key);
    }

    /** putJsonArray(key) { ... }: the array that block fills. */
    public static JsonElement t0(ProviderConfig builder, String key, Function1 block) {
        ConfigBuilder array = new JsonArrayBuilder();
        block.invoke(array);
        return builder.put(new JsonArray(array.elements), key);
    }

    /** A suspend frame's resumed value is rethrown when it is a failure. */
    public static void z0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** painterResource(id) under this obfuscated name (see ImageComposables). */
    public static rm4 l0(int resId, Composer composer) {
        return ImageComposables.painterResource(resId, composer);
    }
}
