/*
 * Serializes a JsonObject as a map from String keys to JsonElement values, handing both directions
 * to a MapSerializer built with those two serializers after CodecChecks has checked the decoder or
 * encoder.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE;
    public static final MapWrapperDescriptor descriptor;

    static {
        MapWrapperSerializer mapWrapperSerializer = new MapWrapperSerializer();
        // The singleton is assigned before the descriptor, which is taken from
        // MapWrapperDescriptor.
        INSTANCE = mapWrapperSerializer;
        descriptor = MapWrapperDescriptor.DESCRIPTOR;
    }

    @Override // unnamed.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        CodecChecks.checkDecoder(decoder);
        // A new MapSerializer is built on every call, and the decoded map is wrapped in a
        // JsonObject.
        return new JsonObject((Map) new MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE, (byte) 1).deserialize(decoder));
    }

    @Override // unnamed.DeserializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject mapWrapper = (JsonObject) obj;
        // A null argument throws NullPointerException here, before the encoder is checked.
        mapWrapper.getClass();
        CodecChecks.checkEncoder(encoder);
        new MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE, (byte) 1).serialize(encoder, mapWrapper);
    }
}
