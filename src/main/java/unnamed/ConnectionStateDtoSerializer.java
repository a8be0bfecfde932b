package unnamed;

/**
 * Serializer for ConnectionStateDto with 16 elements. The element index is shared by the
 * descriptor, childSerializers, the deserialize switch and the serialize calls, so all four must
 * keep the same order.
 */
public final class ConnectionStateDtoSerializer implements GeneratedSerializer {
    public static final ConnectionStateDtoSerializer INSTANCE = new ConnectionStateDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only "kind" is added with false, so it is the one required element; the other 15 may be
        // absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpnsdk.tunnel.internal.ipc.ConnectionStateDto", INSTANCE, 16);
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
    public final DeserializationStrategy[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        DeserializationStrategy nullableTarget = IntArrayHasher.nullable(ConnectionTargetSerializer.INSTANCE);
        DeserializationStrategy nullableStep = IntArrayHasher.nullable(stringSerializer);
        IpAddressSerializer ipAddressSerializer = IpAddressSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // This array follows element order 0..15. Entries wrapped by IntArrayHasher.nullable
        // belong to the fields that are written from possibly null values.
        return new DeserializationStrategy[]{stringSerializer, longSerializer, nullableTarget, IntSerializer.INSTANCE, nullableStep, IntArrayHasher.nullable(ipAddressSerializer), IntArrayHasher.nullable(ipAddressSerializer), IntArrayHasher.nullable(longSerializer), IntArrayHasher.nullable(HopSerializer.INSTANCE), booleanSerializer, booleanSerializer, IntArrayHasher.nullable(ErrorSerializer.INSTANCE), booleanSerializer, booleanSerializer, booleanSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // The values set here are what the constructor receives for any element absent from the
        // input; the mask tells it which ones were actually read.
        long seq = 0L;
        long exitDone = 0L;
        ErrorInfo error = null;
        Hop publicIp = null;
        boolean reading = true;
        IpAddress exit = null;
        Long since = null;
        // Bit i is set when element i is read. For example, reading only kind and seq gives mask 1
        // | 2 = 3.
        int mask = 0;
        String kind = null;
        ConnectionTarget target = null;
        int attempt = 0;
        String step = null;
        IpAddress entry = null;
        boolean checkingIp = false;
        boolean changingHop = false;
        boolean blocking = false;
        boolean alwaysOn = false;
        boolean lockdown = false;
        // Elements may arrive in any order. A repeated element overwrites the earlier value, and
        // its mask bit is simply set again.
        while (reading) {
            int index = compositeDecoder.i(serialDescriptor);
            switch (index) {
                // Index -1 ends the element stream.
                case -1:
                    reading = false;
                    break;
                case 0:
                    kind = compositeDecoder.n(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    seq = compositeDecoder.D(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current value is passed in, so a second occurrence of target is decoded
                    // with the first one available.
                    target = (ConnectionTarget) compositeDecoder.x(serialDescriptor, 2, ConnectionTargetSerializer.INSTANCE, target);
                    mask |= 4;
                    break;
                case 3:
                    attempt = compositeDecoder.s(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    step = (String) compositeDecoder.x(serialDescriptor, 4, StringSerializer.INSTANCE, step);
                    mask |= 16;
                    break;
                case 5:
                    entry = (IpAddress) compositeDecoder.x(serialDescriptor, 5, IpAddressSerializer.INSTANCE, entry);
                    mask |= 32;
                    break;
                case 6:
                    exit = (IpAddress) compositeDecoder.x(serialDescriptor, 6, IpAddressSerializer.INSTANCE, exit);
                    mask |= 64;
                    break;
                case 7:
                    since = (Long) compositeDecoder.x(serialDescriptor, 7, LongSerializer.INSTANCE, since);
                    mask |= 128;
                    break;
                case 8:
                    publicIp = (Hop) compositeDecoder.x(serialDescriptor, 8, HopSerializer.INSTANCE, publicIp);
                    mask |= 256;
                    break;
                case 9:
                    checkingIp = compositeDecoder.y(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    changingHop = compositeDecoder.y(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    error = (ErrorInfo) compositeDecoder.x(serialDescriptor, 11, ErrorSerializer.INSTANCE, error);
                    mask |= 2048;
                    break;
                case 12:
                    blocking = compositeDecoder.y(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    alwaysOn = compositeDecoder.y(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    lockdown = compositeDecoder.y(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    exitDone = compositeDecoder.D(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                // Any index outside 0..15 goes to throwUnknownField; the following return null
                // only satisfies the method's return type.
                default:
                    TypedValueAbbr.throwUnknownField(index);
                    return null;
            }
        }
        // The structure is ended only after the loop has consumed every element.
        compositeDecoder.a(serialDescriptor);
        return new ConnectionStateDto(mask, kind, seq, target, attempt, step, entry, exit, since, publicIp, checkingIp, changingHop, error, blocking, alwaysOn, lockdown, exitDone);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectionStateDto connectionStateDto = (ConnectionStateDto) obj;
        // Throws NullPointerException if obj is null, before anything is written.
        connectionStateDto.getClass();
        long exitDone = connectionStateDto.exitDone;
        boolean lockdown = connectionStateDto.lockdown;
        boolean alwaysOn = connectionStateDto.alwaysOn;
        boolean blocking = connectionStateDto.blocking;
        ErrorInfo errorInfo = connectionStateDto.error;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // kind is always written because it is the required element.
        compositeEncoder.x(serialDescriptor, 0, connectionStateDto.kind);
        // Each optional element is written when f(...) is true or when the value differs from its
        // skip value. The skip values are seq 0, attempt 1, null for the nullable fields, false
        // for the booleans and exitDone 0.
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.seq != 0) {
            compositeEncoder.j(serialDescriptor, 1, connectionStateDto.seq);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.target != null) {
            compositeEncoder.B(serialDescriptor, 2, ConnectionTargetSerializer.INSTANCE, connectionStateDto.target);
        }
        // attempt is skipped at 1, not 0. A reader must therefore treat a missing attempt as 1, or
        // an attempt of 1 will not round-trip. An attempt of 0 is always written.
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.attempt != 1) {
            compositeEncoder.w(3, connectionStateDto.attempt, serialDescriptor);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.step != null) {
            compositeEncoder.B(serialDescriptor, 4, StringSerializer.INSTANCE, connectionStateDto.step);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.entry != null) {
            compositeEncoder.B(serialDescriptor, 5, IpAddressSerializer.INSTANCE, connectionStateDto.entry);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.exit != null) {
            compositeEncoder.B(serialDescriptor, 6, IpAddressSerializer.INSTANCE, connectionStateDto.exit);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.since != null) {
            compositeEncoder.B(serialDescriptor, 7, LongSerializer.INSTANCE, connectionStateDto.since);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.publicIp != null) {
            compositeEncoder.B(serialDescriptor, 8, HopSerializer.INSTANCE, connectionStateDto.publicIp);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.checkingIp) {
            compositeEncoder.n(serialDescriptor, 9, connectionStateDto.checkingIp);
        }
        if (compositeEncoder.f(serialDescriptor) || connectionStateDto.changingHop) {
            compositeEncoder.n(serialDescriptor, 10, connectionStateDto.changingHop);
        }
        if (compositeEncoder.f(serialDescriptor) || errorInfo != null) {
            compositeEncoder.B(serialDescriptor, 11, ErrorSerializer.INSTANCE, errorInfo);
        }
        if (compositeEncoder.f(serialDescriptor) || blocking) {
            compositeEncoder.n(serialDescriptor, 12, blocking);
        }
        if (compositeEncoder.f(serialDescriptor) || alwaysOn) {
            compositeEncoder.n(serialDescriptor, 13, alwaysOn);
        }
        if (compositeEncoder.f(serialDescriptor) || lockdown) {
            compositeEncoder.n(serialDescriptor, 14, lockdown);
        }
        if (compositeEncoder.f(serialDescriptor) || exitDone != 0) {
            compositeEncoder.j(serialDescriptor, 15, exitDone);
        }
        // The structure must be ended after the last element is written.
        compositeEncoder.a(serialDescriptor);
    }
}
