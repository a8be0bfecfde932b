/*
 * Compares MapEntrySizer.computeEntrySize against the per-field sizes computed by the protobuf
 * runtime inside kotlin-reflect for the same values. In each expected sum the key is field 1 and
 * the value is field 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

import org.junit.Test;

/** Sizes of protobuf map entries, checked against the protobuf runtime inside kotlin-reflect. */
public class MapEntrySizerTest {
    static int size(FieldType keyType, FieldType valueType, Object key, Object value) {
        // Only the sizer's metadata is used, and the third constructor argument is null here.
        return MapEntrySizer.computeEntrySize(new MapEntrySizer(keyType, valueType, null).metadata, key, value);
    }

    @Test
    public void sizesVarintAndLengthDelimitedFields() {
        // Field 1 = 5 takes 2 bytes and the tag of field 2 takes 1. "abc" takes 1 length byte plus
        // 3 bytes of text, so the entry is 7 bytes in all.
        assertEquals(CodedOutputStream.computeInt32Size(1, 5) + CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeStringSizeNoTag("abc"),
                size(FieldType.INT32, FieldType.STRING, 5, "abc"));
        // A negative int32 is widened: ten bytes, as the runtime counts it.
        assertEquals(CodedOutputStream.computeInt32Size(1, -1) + CodedOutputStream.computeBytesSize(2,
                kotlin.reflect.jvm.internal.impl.protobuf.ByteString.copyFrom(new byte[300])),
                size(FieldType.INT32, FieldType.BYTES, -1, ByteStrings.copyFrom(new byte[300])));
        // Zigzag: -1 takes one byte; fixed64 eight.
        assertEquals(CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeSInt32SizeNoTag(-1)
                + CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeFixed64SizeNoTag(7L),
                size(FieldType.SINT32, FieldType.FIXED64, -1, 7L));
        // Long.MAX_VALUE has 63 significant bits, so its varint takes 9 bytes, or 10 with the tag.
        // The bool field adds 2 more.
        assertEquals(CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt64SizeNoTag(Long.MAX_VALUE)
                + CodedOutputStream.computeBoolSize(2, true),
                size(FieldType.UINT64, FieldType.BOOL, Long.MAX_VALUE, true));
    }
}
