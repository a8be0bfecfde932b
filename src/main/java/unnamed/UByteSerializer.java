/*
 * Serializes UByteValue as an inline wrapper around a single byte. Both directions use one shared
 * descriptor named kotlin.UByte, built over ByteSerializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteSerializer;

import kotlinx.serialization.KSerializer;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final SerialDescriptor descriptor = DescriptorFactory.inline(ByteSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public final SerialDescriptor getDescriptor() {
        return UByteSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder switches to the inline descriptor before reading the raw byte, mirroring
        // serialize.
        byte data = decoder.decodeInline(UByteSerializer.descriptor).decodeByte();
        return new UByteValue(data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a UByteValue fails here with ClassCastException.
        byte data = ((UByteValue) value).data;
        encoder.encodeInline(UByteSerializer.descriptor).encodeByte(data);
    }
}
