// Stand-in: kotlinx.serialization's ULong serializer under its merged name: the served one and its descriptor.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ULongSerializer {
    public static final KSerializer instance = kotlinx.serialization.internal.ULongSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = instance.getDescriptor();

    private ULongSerializer() {
    }
}
