// Stand-in: kotlinx.serialization's JsonArraySerializer under its merged name: the served serializer's descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class ArrayNodeSerializer {
    public static final SerialDescriptor descriptor = JsonArraySerializer.INSTANCE.getDescriptor();

    private ArrayNodeSerializer() {
    }
}
