/*
 * Serializes int arrays element by element through the int element codec. Arrays are rebuilt
 * through an IntArrayCollector, a growable buffer with data and size fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

/** Serializer for int arrays, collecting elements in an {@link IntArrayCollector}. */
public final class IntArraySerializer extends PrimitiveArrayCodec {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    public IntArraySerializer(KSerializer elementCodec) {
        super(elementCodec);
    }

    @Override
    public final int getSize(Object collection) {
        // The size is the array length; the cast fails for anything but an int array.
        int[] array = (int[]) collection;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object builder) {
        IntArrayCollector intArrayBuilder = (IntArrayCollector) builder;
        intArrayBuilder.getClass();
        // Decodes element i, grows the collector if needed, then stores the value at size and
        // increments size. Values therefore land in decode order whatever i is.
        int value = compositeDecoder.decodeIntElement(this.contentDescriptor, i);
        ArrayBuilders.ensureCapacity(intArrayBuilder);
        int[] data = intArrayBuilder.data;
        int i2 = intArrayBuilder.size;
        intArrayBuilder.size = i2 + 1;
        data[i2] = value;
    }

    @Override
    public final Object toBuilder(Object collection) {
        int[] array = (int[]) collection;
        array.getClass();
        // Adopts the given array as the backing data, with size equal to its length, so later
        // elements are appended after the existing ones.
        IntArrayCollector intArrayBuilder = new IntArrayCollector();
        intArrayBuilder.data = array;
        intArrayBuilder.size = array.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object createEmptyArray() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object content, int i) {
        int[] array = (int[]) content;
        compositeEncoder.getClass();
        array.getClass();
        int i2 = 0;
        // Writes the first i elements, each with its position as the index; an i of 3 writes
        // indexes 0, 1 and 2.
        while (i2 < i) {
            SerialDescriptor descriptor = this.contentDescriptor;
            compositeEncoder.encodeIntElement(descriptor, i2, array[i2]);
            i2++;
        }
    }
}
