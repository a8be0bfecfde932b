/*
 * Feeds hand-written protobuf bytes to KeyFormat.parseFrom with an empty extension registry. It
 * checks the parsed key size, the nested params message and the failures on malformed lengths. The
 * parse helper takes ints so that bytes above 0x7f can be written without casts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/** The AES-CMAC key format message read from its wire form, and its error paths. */
public class KeyFormatTest {
    static KeyFormat parse(int... bytes) throws InvalidProtocolBufferException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return KeyFormat.parseFrom(ByteStrings.copyFrom(data), ProtoExtensionRegistry.getEmptyRegistry());
    }

    @Test
    public void readsKeySizeAndNestedParamsAndSkipsUnknownFields() throws Exception {
        // key_size (1) = 32, an unknown field 7 = 5, params (2) = { tag_size (1) = 16 }.
        KeyFormat format = parse(0x08, 0x20, 0x38, 0x05, 0x12, 0x02, 0x08, 0x10);
        // Tag 0x38 is field 7 with wire type 0 (7 << 3 = 56). It is skipped, and parsing goes on
        // with 0x12, which is field 2, length-delimited (2 << 3 | 2).
        assertEquals(32, format.getKeySize());
        assertEquals(16, format.getParams().getTagSize());
        // Absent params read as the default instance.
        assertEquals(0, parse(0x08, 0x20).getParams().getTagSize());
    }

    @Test
    public void rejectsNegativeAndOverlongLengths() throws Exception {
        try {
            // ff ff ff ff 0f is the varint 0xFFFFFFFF, which is -1 when read as an int32 length.
            parse(0x12, 0xff, 0xff, 0xff, 0xff, 0x0f);
            fail("a negative length is no message");
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            parse(0x08, 0x20, 0x12, 0x05, 0x08);
            fail("a length past the end is no message");
        } catch (InvalidProtocolBufferException expected) {
            // The exception's e field is cast to KeyFormat and still shows key_size 32, which was
            // read before the bad params length.
            assertEquals(32, ((KeyFormat) expected.e).getKeySize());
        }
    }
}
