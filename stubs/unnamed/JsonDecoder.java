package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Stand-in for merged kotlinx.serialization JSON helpers: lenient reads of a JSON tree, and decoding text. */
public final class JsonDecoder {
    public static final JsonDecoder instance = new JsonDecoder(Json.Default);

    public final Json json;

    public JsonDecoder(Json json) {
        this.json = json;
    }

    /** Decodes text with the serializer. */
    public Object decode(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    /** Decodes a JSON tree with the serializer. */
    public Object decode(JsonElement element, DeserializationStrategy deserializer) {
        return json.decodeFromJsonElement(deserializer, element);
    }

    /** The JSON tree of text, or null when text is not JSON. */
    public static JsonElement parseJson(String text) {
        try {
            return Json.Default.parseToJsonElement(text);
        } catch (SerializationException e) {
            return null;
        }
    }

    /** The element as an object, or null when it is absent or not an object. */
    public static JsonObject asObject(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    /** The content of a primitive, or null when the element is absent, JSON null or not a primitive. */
    public static String asString(JsonElement element) {
        return element instanceof JsonPrimitive && !(element instanceof JsonNull) ? ((JsonPrimitive) element).getContent() : null;
    }

    public static String asText(JsonElement element) {
        return asString(element);
    }

    /** The primitive as a long, or null when it is absent or not a whole number. */
    public static Long asLong(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) element) : null;
    }
}
