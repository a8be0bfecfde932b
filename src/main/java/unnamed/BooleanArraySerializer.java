/*
 * Serializes boolean arrays through a collection serializer base without boxing elements.
 * serialize opens a collection of collectionSize entries, writes each entry with writeBooleans,
 * then closes the structure. Decoding is delegated to the base class merge, and builder starts
 * from an empty array.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

import java.util.Iterator;

public abstract class BooleanArraySerializer extends CollectionSerializer {
    public final PrimitiveArrayDescriptor contentDescriptor;

    public BooleanArraySerializer(DeserializationStrategy deserializationStrategy) {
        super(deserializationStrategy);
        // The array's descriptor wraps the element descriptor of the strategy passed in.
        this.contentDescriptor = new PrimitiveArrayDescriptor(deserializationStrategy.getDescriptor());
    }

    @Override
    public final Object builder() {
        // A new builder is made from a zero-length array each time.
        return (BooleanArrayWrapper) toBuilder(createEmptyArray());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.contentDescriptor;
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        // Element iteration is refused; serialize writes the array directly instead.
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    public Object createEmptyArray() {
        return new boolean[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return merge(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int size = collectionSize(obj);
        PrimitiveArrayDescriptor arrayDescriptor = this.contentDescriptor;
        // beginCollection and endStructure must get the same descriptor, with the element writes
        // placed between them.
        CompositeEncoder arrayWriter = encoder.beginCollection(arrayDescriptor, size);
        writeBooleans(arrayWriter, obj, size);
        arrayWriter.endStructure(arrayDescriptor);
    }

    public void writeBooleans(CompositeEncoder arrayWriter, Object obj, int size) {
        boolean[] content = (boolean[]) obj;
        arrayWriter.getClass();
        content.getClass();
        // Writes indices 0 through size - 1. If size is larger than the array length, this throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            arrayWriter.encodeBooleanElement(this.contentDescriptor, index, content[index]);
        }
    }
}
