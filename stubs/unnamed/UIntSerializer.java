// Stand-in: kotlinx.serialization's UInt serializer under its merged name: the served one and its descriptor.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UIntSerializer {
    public static final KSerializer instance = kotlinx.serialization.internal.UIntSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = instance.getDescriptor();

    private UIntSerializer() {
    }
}
