// Stand-in: kotlinx.serialization's InlinePrimitiveDescriptor under a merged name: the descriptor of an inline class over a primitive.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static SerialDescriptor inline(KSerializer primitiveSerializer, String name) {
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitiveSerializer);
    }
}
