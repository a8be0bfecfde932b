package unnamed;

public final class XrayStatusSerializer implements vh2 {
    public static final XrayStatusSerializer INSTANCE = new XrayStatusSerializer();
    private static final t26 descriptor;

    static {
        // One field, "doc", at index 0; true marks it optional.
        ev4 pluginGenerated = new ev4("io.fenvetra.dvpnsdk.engines.internal.XrayStatusDto", INSTANCE, 1);
        pluginGenerated.k("doc", true);
        descriptor = pluginGenerated;
    }

    @Override
    public final t26 a() {
        return descriptor;
    }

    @Override
    public final d93[] c() {
        return new d93[] { um6.a };
    }

    @Override
    public final Object d(hd1 decoderObj) {
        t26 xrayStatusSerializerServiceDescriptor = descriptor;
        or0 compositeDecoder = decoderObj.c(xrayStatusSerializerServiceDescriptor);
        int pendingFieldBits = 1;
        int accumulatorBits = 0;
        String docAccumulator = null;
        // Reads until the decoder returns -1. Any other index goes to uk5.b and null is returned.
        while (pendingFieldBits != 0) {
            int fieldIndex = compositeDecoder.i(xrayStatusSerializerServiceDescriptor);
            if (fieldIndex == -1) {
                pendingFieldBits = 0;
            } else if (fieldIndex == 0) {
                docAccumulator = compositeDecoder.n(xrayStatusSerializerServiceDescriptor, 0);
                // Bit 0 of accumulatorBits records that doc appeared. If it never appears, the DTO
                // gets 0 and a null doc.
                accumulatorBits = 1;
            } else {
                uk5.b(fieldIndex);
                return null;
            }
        }
        compositeDecoder.a(xrayStatusSerializerServiceDescriptor);
        return new XrayStatusDto(accumulatorBits, docAccumulator);
    }

    @Override
    public final void e(zv1 encoderObj, Object payload) {
        XrayStatusDto statusDto = (XrayStatusDto) payload;
        statusDto.getClass();
        String doc = statusDto.doc;

        t26 xrayStatusSerializerServiceDescriptor = descriptor;
        qr0 compositeEncoder = encoderObj.c(xrayStatusSerializerServiceDescriptor);
        // doc is left out only when f(...) is false and doc equals the literal checked here.
        if (compositeEncoder.f(xrayStatusSerializerServiceDescriptor) || !gz2.w(doc, "")) {
            compositeEncoder.x(xrayStatusSerializerServiceDescriptor, 0, doc);
        }
        compositeEncoder.a(xrayStatusSerializerServiceDescriptor);
    }
}
