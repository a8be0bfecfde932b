// Stand-in: kotlinx.serialization's JsonObjectSerializer under its merged name: the served serializer's descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ObjectNodeSerializer {
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

    private ObjectNodeSerializer() {
    }
}
