/*
 * Serialization adapter for ShortArrayBox whose short[] storage is read and written one inline
 * element at a time against contentDescriptor; the shared INSTANCE uses UShortSerializer. Decoded
 * values accumulate in a ShortArrayBuilder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.UShortSerializer;

public final class ShortArrayAdapter extends PrimitiveArrayAdapter {

    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(UShortSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        return ((ShortArrayBox) obj).storage.length;
    }

    @Override
    public final void add(CompositeDecoder decoder, int index, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        builder.getClass();
        // index only selects which element to decode, and the value is stored at builder.position,
        // so elements land in arrival order; for example, position 3 stores at buffer[3] and
        // becomes 4.
        short value = decoder.decodeInlineElement(contentDescriptor, index).decodeShort();
        ArrayBuilders.ensureCapacity(builder);
        int i = builder.position;
        builder.position = i + 1;
        builder.buffer[i] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] values = ((ShortArrayBox) obj).storage;
        ShortArrayBuilder primitiveArrayBuilder = new ShortArrayBuilder();
        // The builder starts on the box's array with position at its length, so later add calls
        // append after the existing values.
        primitiveArrayBuilder.buffer = values;
        primitiveArrayBuilder.position = values.length;
        primitiveArrayBuilder.ensureCapacity(10);
        return primitiveArrayBuilder;
    }

    @Override
    public final Object createEmptyArray() {
        return new ShortArrayBox(new short[0]);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        short[] content = ((ShortArrayBox) obj).storage;
        encoder.getClass();
        // Writes the first size shorts; a size above storage.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(contentDescriptor, i).encodeShort(content[i]);
        }
    }

    public ShortArrayAdapter(KSerializer elementAdapter) {
        super(elementAdapter);
    }
}
