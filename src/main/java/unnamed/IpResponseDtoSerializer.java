/*
 * Serializer for IpResponseDto with two elements: a required string ip and an optional, nullable
 * JSON information value, sharing one descriptor built in the static block. deserialize reads
 * elements in whatever order the decoder reports them, records which ones arrived in a bit mask,
 * and hands the mask, ip and information to the IpResponseDto constructor. serialize always writes
 * ip, and writes information only when it is non-null or the format asks for default values.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class IpResponseDtoSerializer implements GeneratedSerializer {
    public static final IpResponseDtoSerializer INSTANCE = new IpResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The information element is wrapped as nullable so that a null value can be read and
        // written.
        KSerializer informationSerializer = IntArrayHasher.nullable(JsonElementSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, informationSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit 0 marks ip and bit 1 marks information. Input carrying only ip ends with mask 1;
        // input carrying both gives 3.
        int seenMask = 0;
        String ip = null;
        JsonElement information = null;

        while(reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, CompositeDecoder.DECODE_DONE.
                case -1:
                    reading = false;
                    break;
                case 0:
                    ip = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The value already held is passed as the previous value, so a repeated key is
                    // decoded against it.
                    information = (JsonElement)composite.decodeNullableSerializableElement(desc, 1, JsonElementSerializer.INSTANCE, information);
                    seenMask |= 2;
                    break;
                default:
                    // Indexes other than 0 and 1 go to throwUnknownField; the null return is
                    // reached only if that call returns.
                    XChaCha20KeyParser.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(desc);
        return new IpResponseDto(seenMask, ip, information);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IpResponseDto response = (IpResponseDto) value;
        // getClass() here only forces a NullPointerException when value is null.
        response.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        String ip = response.ip;
        JsonElement information = response.information;
        composite.encodeStringElement(desc, 0, ip);
        if (composite.shouldEncodeElementDefault(desc, 1) || information != null) {
            composite.encodeNullableSerializableElement(desc, 1, JsonElementSerializer.INSTANCE, information);
        }

        composite.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpnsdk.internal.model.IpResponseDto", INSTANCE, 2);
        generated.addElement("ip", false);
        // information is marked optional, which lets it be absent from input and skipped on
        // output.
        generated.addElement("information", true);
        descriptor = generated;
    }
}
