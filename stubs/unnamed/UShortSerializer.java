// Stand-in: kotlinx.serialization's UShort serializer under its merged name: the served one and its descriptor.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UShortSerializer {
    public static final KSerializer instance = kotlinx.serialization.internal.UShortSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = instance.getDescriptor();

    private UShortSerializer() {
    }
}
