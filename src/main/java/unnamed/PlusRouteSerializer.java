/*
 * kotlinx.serialization serializer for PlusRoute. A static descriptor declares one required string
 * element at index 0. serialize writes that element from route.trigger, and deserialize reads
 * elements until the decoder reports the end.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for {@link PlusRoute}, a class with the single string element "trigger". */
public final class PlusRouteSerializer implements GeneratedSerializer {
    public static final PlusRouteSerializer INSTANCE = new PlusRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "io.fenvetra.dvpn.feature.phone.navigation.PlusRoute", INSTANCE, 1);
        // The false argument marks the element as not optional.
        builder.addElement("trigger", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer, matching element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        boolean running = true;
        String trigger = null;
        int i2 = 0;
        while (running) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = reader.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 fails through Failures.unknownIndex.
                    Failures.unknownIndex(index);
                    return null;
                }
                trigger = reader.decodeStringElement(descriptor2, 0);
                // Bit 0 of the seen-mask records that trigger was read. Input without it reaches
                // the constructor with mask 0 and trigger null.
                i2 = 1;
            }
        }
        // endStructure runs only after the loop completes normally.
        reader.endStructure(descriptor2);
        i = i2;
        return new PlusRoute(i, trigger);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlusRoute route = (PlusRoute) obj;
        route.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor2);
        // Writes the single element and closes the structure with the same descriptor used to
        // begin it.
        writer.encodeStringElement(descriptor2, 0, route.trigger);
        writer.endStructure(descriptor2);
    }
}
