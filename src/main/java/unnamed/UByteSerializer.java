/*
 * Serializes UByteValue as an inline wrapper around a single byte. Both directions use one shared
 * descriptor named kotlin.UByte, built over ByteValueSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = DescriptorFactory.inline(ByteValueSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public final TypeDescriptor getDescriptor() {
        return UByteSerializer.descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The decoder switches to the inline descriptor before reading the raw byte, mirroring
        // serialize.
        byte data = decoder.decodeInline(UByteSerializer.descriptor).decodeByte();
        return new UByteValue(data);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a UByteValue fails here with ClassCastException.
        byte data = ((UByteValue) value).data;
        encoder.encodeInline(UByteSerializer.descriptor).encodeByte(data);
    }
}
