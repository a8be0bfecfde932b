/*
 * Converts ResultDto to and from its four serial elements: seq, attempt, ok and error, with
 * indices 0 to 3 fixed by the descriptor built in the static block. deserialize reads elements in
 * whatever order the decoder yields them and records in a bitmask which ones arrived; that mask
 * goes to the ResultDto constructor. serialize writes the elements in index order.
 * childSerializers must list its serializers in that same index order.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

// Serializer for ResultDto: seq and attempt are always written; ok and error
// are written only when set or when defaults are to be encoded.
public final class ResultDtoSerializer implements GeneratedSerializer {
    /**
     * Shared instance. It is declared before the static block, which passes it to the descriptor,
     * so it already exists when the descriptor is built.
     */
    public static final ResultDtoSerializer INSTANCE = new ResultDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer s = BuiltinSerializersKt.getNullable(ErrorPayloadSerializer.INSTANCE);
        // Order matches the element indices: Long for seq, String for attempt, Boolean for ok, and
        // a null-accepting ErrorPayload serializer for error.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, s};
    }

    @Override
    public final Object deserialize(Decoder dec) {
        boolean ok;
        String attempt;
        long seq;
        ErrorPayload error;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = dec.beginStructure(desc);
        // Fields missing from the input keep these values: ok false, attempt and error null, seq
        // 0.
        ok = false;
        int i = 0;
        boolean reading = true;
        attempt = null;
        error = null;
        seq = 0L;
        while (reading) {
            // -1 marks the end of the structure. Each other index sets one bit in i, so input
            // holding only seq and attempt yields i = 1 | 2 = 3.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 goes to throwUnknownField; the return
                                // after it is reached only if that call returns.
                                XChaCha20KeyParser.throwUnknownField(index);
                                return null;
                            }
                            // The current error value is passed in as the previous value for this
                            // element.
                            error = (ErrorPayload) composite.decodeNullableSerializableElement(desc, 3, ErrorPayloadSerializer.INSTANCE, error);
                            i |= 8;
                        } else {
                            ok = composite.decodeBooleanElement(desc, 2);
                            i |= 4;
                        }
                    } else {
                        attempt = composite.decodeStringElement(desc, 1);
                        i |= 2;
                    }
                } else {
                    seq = composite.decodeLongElement(desc, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        return new ResultDto(i, seq, attempt, ok, error);
    }

    @Override
    public final void serialize(Encoder enc, Object obj) {
        long seq;
        ErrorPayload error;
        boolean ok;
        String attempt;
        ResultDto self = (ResultDto) obj;
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = enc.beginStructure(desc);
        seq = self.seq;
        error = self.error;
        ok = self.ok;
        attempt = self.attempt;
        composite.encodeLongElement(desc, 0, seq);
        composite.encodeStringElement(desc, 1, attempt);
        if (composite.shouldEncodeElementDefault(desc, 2) || ok) {
            composite.encodeBooleanElement(desc, 2, ok);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || error != null) {
            composite.encodeNullableSerializableElement(desc, 3, ErrorPayloadSerializer.INSTANCE, error);
        }
        composite.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpnsdk.tunnel.internal.ipc.ResultDto", INSTANCE, 4);
        generated.addElement("seq", false);
        generated.addElement("attempt", false);
        // The true flag marks ok and error as optional, matching the default checks in serialize;
        // seq and attempt are marked required.
        generated.addElement("ok", true);
        generated.addElement("error", true);
        descriptor = generated;
    }
}
