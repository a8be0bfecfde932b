// Stand-in: kotlinx.serialization's collection serializer base in the form one merged copy overrides: merge reads the elements into a builder.
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer implements KSerializer {
    public final DeserializationStrategy elementSerializer;

    public CollectionSerializer(DeserializationStrategy elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public abstract Object builder();

    public abstract Iterator collectionIterator(Object collection);

    public abstract int collectionSize(Object collection);

    public abstract Object toBuilder(Object collection);

    /** Reads the element at index into the builder. */
    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    /** The collection that the builder holds. */
    public abstract Object toResult(Object builder);

    public final Object merge(Decoder decoder) {
        Object builder = builder();
        CompositeDecoder input = decoder.beginStructure(getDescriptor());
        for (int index = input.decodeElementIndex(getDescriptor()); index != -1; index = input.decodeElementIndex(getDescriptor())) {
            readElement(input, index, builder);
        }
        input.endStructure(getDescriptor());
        return toResult(builder);
    }
}
