package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stand-in for kotlinx's Json under the merged names the tree calls it by (JsonFormat, JsonCodec):
 * it hands every call on to a served Json.
 */
public class JsonFormat {
    public final Json json;
    public final SerializersModule module;
    /** The configuration fields read under their merged names: e = class discriminator, g = its mode. */
    public final Config a;

    public JsonFormat(Json json) {
        this.json = json;
        this.module = json.getSerializersModule();
        this.a = new Config(json.getConfiguration().getClassDiscriminator(), json.getConfiguration().getClassDiscriminatorMode());
    }

    /** Json { block }: the defaults with what block sets on the builder. */
    public static JsonCodec build(Function1 block) {
        return new JsonCodec(JsonKt.Json(Json.Default, block));
    }

    public Object decodeFromString(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public Object decode(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public Object decodeText(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public String encode(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public Object decodeFromNode(JsonElement node, DeserializationStrategy deserializer) {
        return json.decodeFromJsonElement(deserializer, node);
    }

    public Object decodeNode(JsonElement node, DeserializationStrategy deserializer) {
        return json.decodeFromJsonElement(deserializer, node);
    }

    public JsonElement encodeToNode(SerializationStrategy serializer, Object value) {
        return json.encodeToJsonElement(serializer, value);
    }

    public static final class Config {
        public final String e;
        public final ClassDiscriminatorMode g;

        Config(String e, ClassDiscriminatorMode g) {
            this.e = e;
            this.g = g;
        }
    }
}
