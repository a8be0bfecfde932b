// Stand-in: kotlinx.serialization's PrimitiveArraySerializer in the form one merged copy overrides: a primitive array as a list of its elements.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

public abstract class PrimitiveArrayAdapter implements KSerializer {
    public final SerialDescriptor contentDescriptor;

    public PrimitiveArrayAdapter(KSerializer elementSerializer) {
        this.contentDescriptor = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int size(Object array);

    public abstract void add(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object createEmptyArray();

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.contentDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = size(value);
        CompositeEncoder output = encoder.beginCollection(this.contentDescriptor, size);
        writeContent(output, value, size);
        output.endStructure(this.contentDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Each call reads into a new empty array, so indices start at 0. kotlinx.serialization's
        // version goes through merge, which can also extend a previous array and then starts
        // indices at that array's size.
        PrimitiveArrayBuilder builder = (PrimitiveArrayBuilder) toBuilder(createEmptyArray());
        CompositeDecoder input = decoder.beginStructure(this.contentDescriptor);
        if (input.decodeSequentially()) {
            int size = input.decodeCollectionSize(this.contentDescriptor);
            builder.ensureCapacity(size);
            for (int index = 0; index < size; index++) {
                add(input, index, builder);
            }
        } else {
            for (int index = input.decodeElementIndex(this.contentDescriptor); index != -1; index = input.decodeElementIndex(this.contentDescriptor)) {
                add(input, index, builder);
            }
        }
        input.endStructure(this.contentDescriptor);
        return builder.build();
    }
}
