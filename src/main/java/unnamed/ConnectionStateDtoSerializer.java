/*
 * Converts ConnectionStateDto to and from kotlinx.serialization formats using a sixteen-element
 * descriptor built once in the static block. Element indices tie everything together: the
 * descriptor order, the childSerializers array, the index cases in deserialize and the encode
 * calls in serialize must all agree, so adding or reordering a field means changing all four in
 * step. Decoding records which indices arrived in a bit mask handed to the ConnectionStateDto
 * constructor. Encoding always writes kind and writes each other field only when it differs from a
 * fixed skip value or the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class ConnectionStateDtoSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor refers back to it, so it is assigned before the static
     * block runs.
     */
    public static final ConnectionStateDtoSerializer INSTANCE = new ConnectionStateDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the fully qualified DTO name, and 16 is the element count, which must
        // match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpnsdk.tunnel.internal.ipc.ConnectionStateDto", INSTANCE, 16);
        // Only kind is added with false, making it the one required element; the fifteen others
        // are optional.
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("seq", true);
        pluginGeneratedSerialDescriptor.addElement("target", true);
        pluginGeneratedSerialDescriptor.addElement("attempt", true);
        pluginGeneratedSerialDescriptor.addElement("step", true);
        pluginGeneratedSerialDescriptor.addElement("entry", true);
        pluginGeneratedSerialDescriptor.addElement("exit", true);
        pluginGeneratedSerialDescriptor.addElement("since", true);
        pluginGeneratedSerialDescriptor.addElement("publicIp", true);
        pluginGeneratedSerialDescriptor.addElement("checkingIp", true);
        pluginGeneratedSerialDescriptor.addElement("changingHop", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("blocking", true);
        pluginGeneratedSerialDescriptor.addElement("alwaysOn", true);
        pluginGeneratedSerialDescriptor.addElement("lockdown", true);
        pluginGeneratedSerialDescriptor.addElement("exitDone", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableTarget = IntArrayHasher.nullable(LocationDto.Companion.serializer());
        KSerializer nullableStep = IntArrayHasher.nullable(stringSerializer);
        KSerializer hopSerializer = HopDto.Companion.serializer();
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Entry i of this array is the serializer for descriptor element i; nullable elements are
        // wrapped with IntArrayHasher.nullable, and the one hop serializer serves both entry and
        // exit.
        return new KSerializer[]{stringSerializer, longSerializer, nullableTarget, IntSerializer.INSTANCE, nullableStep, IntArrayHasher.nullable(hopSerializer), IntArrayHasher.nullable(hopSerializer), IntArrayHasher.nullable(longSerializer), IntArrayHasher.nullable(IpResponseDtoSerializer.INSTANCE), booleanSerializer, booleanSerializer, IntArrayHasher.nullable(ErrorDto.Companion.serializer()), booleanSerializer, booleanSerializer, booleanSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Locals start at zero, null or false; only the fields whose bits are set in mask were
        // actually read from the input.
        long seq = 0L;
        long exitDone = 0L;
        ErrorDto error = null;
        IpResponseDto publicIp = null;
        boolean reading = true;
        HopDto exit = null;
        Long since = null;
        // Bit i of mask is set when element i is decoded; reading only kind and seq, for example,
        // gives 1 | 2 = 3.
        int mask = 0;
        String kind = null;
        LocationDto target = null;
        int attempt = 0;
        String step = null;
        HopDto entry = null;
        boolean checkingIp = false;
        boolean changingHop = false;
        boolean blocking = false;
        boolean alwaysOn = false;
        boolean lockdown = false;
        // Elements may arrive in any order and any of them may be absent, so the loop keeps asking
        // for the next index until the decoder returns -1.
        while (reading) {
            // decodeElementIndex gives the next element index for this descriptor, or -1 when the
            // structure is finished.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    kind = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    seq = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value, so if the index repeats,
                    // it is decoded again with the earlier result handed to the serializer.
                    target = (LocationDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LocationDto.Companion.serializer(), target);
                    mask |= 4;
                    break;
                case 3:
                    attempt = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // step goes through the nullable path with the string serializer, so an
                    // explicit null is accepted here, unlike the plain string read used for kind.
                    step = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, step);
                    mask |= 16;
                    break;
                case 5:
                    entry = (HopDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, HopDto.Companion.serializer(), entry);
                    mask |= 32;
                    break;
                case 6:
                    exit = (HopDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, HopDto.Companion.serializer(), exit);
                    mask |= 64;
                    break;
                case 7:
                    // since is a boxed Long and may decode as null, whereas seq and exitDone are
                    // primitive longs.
                    since = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, since);
                    mask |= 128;
                    break;
                case 8:
                    publicIp = (IpResponseDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IpResponseDtoSerializer.INSTANCE, publicIp);
                    mask |= 256;
                    break;
                case 9:
                    checkingIp = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    changingHop = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    error = (ErrorDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, ErrorDto.Companion.serializer(), error);
                    mask |= 2048;
                    break;
                case 12:
                    blocking = compositeDecoder.decodeBooleanElement(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    alwaysOn = compositeDecoder.decodeBooleanElement(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    lockdown = compositeDecoder.decodeBooleanElement(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    exitDone = compositeDecoder.decodeLongElement(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                default:
                    // Any index other than -1 through 15 is handed to
                    // XChaCha20KeyParser.throwUnknownField; null is returned only if that call
                    // comes back.
                    XChaCha20KeyParser.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure is reached only after the loop ends at -1, never on the unknown-index path.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow descriptor order, with the presence mask placed in front.
        return new ConnectionStateDto(mask, kind, seq, target, attempt, step, entry, exit, since, publicIp, checkingIp, changingHop, error, blocking, alwaysOn, lockdown, exitDone);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectionStateDto connectionStateDto = (ConnectionStateDto) obj;
        // A null argument fails here with NullPointerException before anything is written.
        connectionStateDto.getClass();
        long exitDone = connectionStateDto.exitDone;
        boolean lockdown = connectionStateDto.lockdown;
        boolean alwaysOn = connectionStateDto.alwaysOn;
        boolean blocking = connectionStateDto.blocking;
        ErrorDto errorInfo = connectionStateDto.error;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written between beginStructure and endStructure on the same descriptor.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // kind has no skip check, matching its required status in the descriptor, so it is written
        // on every call.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, connectionStateDto.kind);
        // Each optional element is written when the encoder asks for defaults or when the value
        // differs from its skip value: 0 for seq and exitDone, null for the object fields, false
        // for the flags.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || connectionStateDto.seq != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 1, connectionStateDto.seq);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || connectionStateDto.target != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LocationDto.Companion.serializer(), connectionStateDto.target);
        }
        // attempt is the exception: it is skipped when equal to 1, so with defaults off, attempt 1
        // is omitted while attempt 0 is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || connectionStateDto.attempt != 1) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, connectionStateDto.attempt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || connectionStateDto.step != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, connectionStateDto.step);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || connectionStateDto.entry != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, HopDto.Companion.serializer(), connectionStateDto.entry);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || connectionStateDto.exit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, HopDto.Companion.serializer(), connectionStateDto.exit);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || connectionStateDto.since != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, connectionStateDto.since);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || connectionStateDto.publicIp != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IpResponseDtoSerializer.INSTANCE, connectionStateDto.publicIp);
        }
        // With defaults off, a state whose seq and exitDone are 0, attempt is 1, every object
        // field is null and only lockdown is true writes just kind and lockdown.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || connectionStateDto.checkingIp) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 9, connectionStateDto.checkingIp);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || connectionStateDto.changingHop) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 10, connectionStateDto.changingHop);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || errorInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, ErrorDto.Companion.serializer(), errorInfo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || blocking) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 12, blocking);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || alwaysOn) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 13, alwaysOn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || lockdown) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 14, lockdown);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || exitDone != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 15, exitDone);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
