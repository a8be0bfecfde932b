package unnamed;

/** Serializer for {@link PlusRoute}, a class with the single string element "trigger". */
public final class PlusRouteSerializer implements GeneratedCodec {
    public static final PlusRouteSerializer INSTANCE = new PlusRouteSerializer();
    private static final Descriptor descriptor;

    static {
        GeneratedDescriptor builder = new GeneratedDescriptor(
                "io.fenvetra.dvpn.feature.phone.navigation.PlusRoute", INSTANCE, 1);
        builder.addElement("trigger", false);
        descriptor = builder;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueCodec[] childSerializers() {
        return new ValueCodec[]{StringCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        int i;
        Descriptor descriptor2 = descriptor;
        StructureReader reader = decoder.beginStructure(descriptor2);
        boolean running = true;
        String trigger = null;
        // i2 becomes 1 once trigger is read and goes to PlusRoute beside it, so a missing trigger
        // arrives as 0 with null.
        int i2 = 0;
        while (running) {
            int index = reader.nextElementIndex(descriptor2);
            // -1 ends the structure; if index 0 comes more than once, the last value wins.
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    // Any index but 0 goes to unknownIndex; the null return is reached only if
                    // that does not throw.
                    Failures.unknownIndex(index);
                    return null;
                }
                trigger = reader.readStringElement(descriptor2, 0);
                i2 = 1;
            }
        }
        reader.endStructure(descriptor2);
        i = i2;
        return new PlusRoute(i, trigger);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        PlusRoute route = (PlusRoute) obj;
        route.getClass();
        Descriptor descriptor2 = descriptor;
        StructureWriter writer = encoder.beginStructure(descriptor2);
        // Writes the single element at index 0, matching the descriptor's one element.
        writer.writeStringElement(descriptor2, 0, route.trigger);
        writer.endStructure(descriptor2);
    }
}
