package unnamed;

import java.util.List;

public final class ConnectRequestSerializer implements vh2 {
    public static final ConnectRequestSerializer INSTANCE = new ConnectRequestSerializer();
    private static final t26 descriptor;

    static {
        // Six fields. target, nodeTypes and options are required; the last three may be absent.
        ev4 pluginGeneratedSerialDescriptor = new ev4("io.fenvetra.dvpnsdk.tunnel.internal.ipc.ConnectRequestDto", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.k("target", false);
        pluginGeneratedSerialDescriptor.k("nodeTypes", false);
        pluginGeneratedSerialDescriptor.k("options", false);
        pluginGeneratedSerialDescriptor.k("attempts", true);
        pluginGeneratedSerialDescriptor.k("holdTrafficOnFailure", true);
        pluginGeneratedSerialDescriptor.k("label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final t26 a() {
        return descriptor;
    }

    @Override
    public final d93[] c() {
        te3[] lazyNodeTypesFactory = ConnectRequestDto.childSerializers;
        // Order must match field indices 0–5. label is wrapped by b80.U, and nodeTypes gets its
        // serializer through ConnectRequestDto.childSerializers[1].
        return new d93[] { ConnectTargetSerializer.INSTANCE, (d93) lazyNodeTypesFactory[1].getValue(), ListConfigSerializer.INSTANCE, px2.a, t60.a, b80.U(um6.a) };
    }

    @Override
    public final Object d(hd1 arg) {
        t26 requestDecoderDescriptor = descriptor;
        or0 requestDecoder = arg.c(requestDecoderDescriptor);
        te3[] nodeTypesFactories = ConnectRequestDto.childSerializers;
        boolean decoding = true;
        // Bitmask of decoded fields, with bit n set for field n. For example, target, options and
        // label give 1|4|32 = 37.
        int processingCursor = 0;
        int attemptsValue = 0;
        boolean holdTrafficOnFailureValue = false;
        ConnectTarget targetValue = null;
        List nodeTypesValue = null;
        ListConfig optionsValue = null;
        String labelValue = null;
        while (decoding) {
            int currentDecoderIndex = requestDecoder.i(requestDecoderDescriptor);
            switch (currentDecoderIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The value decoded so far is passed back in case the field shows up again.
                    targetValue = (ConnectTarget) requestDecoder.r(requestDecoderDescriptor, 0, ConnectTargetSerializer.INSTANCE, targetValue);
                    processingCursor |= 1;
                    continue;
                case 1:
                    nodeTypesValue = (List) requestDecoder.r(requestDecoderDescriptor, 1, (d93) nodeTypesFactories[1].getValue(), nodeTypesValue);
                    processingCursor |= 2;
                    continue;
                case 2:
                    optionsValue = (ListConfig) requestDecoder.r(requestDecoderDescriptor, 2, ListConfigSerializer.INSTANCE, optionsValue);
                    processingCursor |= 4;
                    continue;
                case 3:
                    attemptsValue = requestDecoder.s(requestDecoderDescriptor, 3);
                    processingCursor |= 8;
                    continue;
                case 4:
                    holdTrafficOnFailureValue = requestDecoder.y(requestDecoderDescriptor, 4);
                    processingCursor |= 16;
                    continue;
                case 5:
                    // label is read through x rather than r, in step with its b80.U serializer.
                    labelValue = (String) requestDecoder.x(requestDecoderDescriptor, 5, um6.a, labelValue);
                    processingCursor |= 32;
                    continue;
                default:
                    // An unknown index goes to uk5.b, and decoding returns null.
                    uk5.b(currentDecoderIndex);
                    return null;
            }
        }
        requestDecoder.a(requestDecoderDescriptor);
        return new ConnectRequestDto(processingCursor, targetValue, nodeTypesValue, optionsValue, attemptsValue, holdTrafficOnFailureValue, labelValue);
    }

    @Override
    public final void e(zv1 connectRequestEncoder, Object connectRequest) {
        ConnectRequestDto connectRequestDto = (ConnectRequestDto) connectRequest;
        connectRequestDto.getClass();
        t26 requestSerialDescriptor = descriptor;
        qr0 requestEncoder = connectRequestEncoder.c(requestSerialDescriptor);
        te3[] nodeTypesFactories = ConnectRequestDto.childSerializers;
        ConnectTargetSerializer target = ConnectTargetSerializer.INSTANCE;
        ConnectTarget nodeRef = connectRequestDto.target;
        String selectionLabel = connectRequestDto.label;
        boolean holdTrafficOnFailure = connectRequestDto.holdTrafficOnFailure;
        int attempts = connectRequestDto.attempts;
        // The three required fields are always written.
        requestEncoder.o(requestSerialDescriptor, 0, target, nodeRef);
        requestEncoder.o(requestSerialDescriptor, 1, (d93) nodeTypesFactories[1].getValue(), connectRequestDto.nodeTypes);
        requestEncoder.o(requestSerialDescriptor, 2, ListConfigSerializer.INSTANCE, connectRequestDto.options);
        // attempts is left out when it is 3 and f(...) is false. On a round trip the decoder then
        // passes 0 with bit 8 clear, so ConnectRequestDto must give 3 in that case.
        if (requestEncoder.f(requestSerialDescriptor) || attempts != 3) {
            requestEncoder.w(3, attempts, requestSerialDescriptor);
        }
        // Only true is written unless f(...) forces it; false is the value left out.
        if (requestEncoder.f(requestSerialDescriptor) || holdTrafficOnFailure) {
            requestEncoder.n(requestSerialDescriptor, 4, holdTrafficOnFailure);
        }
        // A null label is left out unless f(...) forces it.
        if (requestEncoder.f(requestSerialDescriptor) || selectionLabel != null) {
            requestEncoder.B(requestSerialDescriptor, 5, um6.a, selectionLabel);
        }
        requestEncoder.a(requestSerialDescriptor);
    }
}
