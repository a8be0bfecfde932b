/*
 * A kotlinx serializer for XrayStatusDto with a single optional string element, doc. deserialize
 * reads until the decoder reports the end, keeps the last doc string it sees, and passes it with a
 * seen bit to the DTO constructor. serialize writes doc only when it is non-empty or when the
 * encoder asks for defaults.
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

public final class XrayStatusSerializer implements GeneratedSerializer {
    public static final XrayStatusSerializer INSTANCE = new XrayStatusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGenerated = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpnsdk.engines.internal.XrayStatusDto", INSTANCE, 1);
        pluginGenerated.addElement("doc", true);
        descriptor = pluginGenerated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoderObj) {
        SerialDescriptor xrayStatusSerializerServiceDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoderObj.beginStructure(xrayStatusSerializerServiceDescriptor);
        // Serves only as the loop flag: it stays 1 until the end marker arrives.
        int pendingFieldBits = 1;
        // Becomes 1 once doc is decoded. For example, {} yields (0, null), leaving the default to
        // the constructor, and {"doc":"x"} yields (1, "x").
        int accumulatorBits = 0;
        String docAccumulator = null;
        while (pendingFieldBits != 0) {
            int fieldIndex = compositeDecoder.decodeElementIndex(xrayStatusSerializerServiceDescriptor);
            if (fieldIndex == -1) {
                pendingFieldBits = 0;
            } else if (fieldIndex == 0) {
                docAccumulator = compositeDecoder.decodeStringElement(xrayStatusSerializerServiceDescriptor, 0);
                accumulatorBits = 1;
            } else {
                // An unknown index is handed to uk5.b, and the method returns null without calling
                // endStructure.
                uk5.b(fieldIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(xrayStatusSerializerServiceDescriptor);
        return new XrayStatusDto(accumulatorBits, docAccumulator);
    }

    @Override
    public final void serialize(Encoder encoderObj, Object payload) {
        XrayStatusDto statusDto = (XrayStatusDto) payload;
        // Dereferences the argument so a null DTO fails before encoding starts.
        statusDto.getClass();
        String doc = statusDto.doc;

        SerialDescriptor xrayStatusSerializerServiceDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoderObj.beginStructure(xrayStatusSerializerServiceDescriptor);
        // An empty doc is omitted unless the encoder wants defaults; doc = "ok" is always written.
        if (compositeEncoder.shouldEncodeElementDefault(xrayStatusSerializerServiceDescriptor, 0) || !gz2.w(doc, "")) {
            compositeEncoder.encodeStringElement(xrayStatusSerializerServiceDescriptor, 0, doc);
        }
        compositeEncoder.endStructure(xrayStatusSerializerServiceDescriptor);
    }
}
