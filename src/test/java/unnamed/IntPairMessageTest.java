package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/** The protobuf wire format through a generated message: decode, encode again, and the failures of a bad length. */
public class IntPairMessageTest {
    static byte[] hex(String s) {
        return HexCodec.decode(s);
    }

    static byte[] encode(IntPairMessage message) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutput output = CodedOutput.newInstance(bytes, 64);
        message.writeTo(output);
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void decodesAndEncodesBothFieldsAndKeepsUnknownOnes() throws Exception {
        // Field 2 = -1 (a ten-byte varint), field 1 = 150, then an unknown field 3 of two bytes.
        byte[] wire = hex("10ffffffffffffffffff01" + "089601" + "1a02abcd");
        IntPairMessage message = new IntPairMessage(new CodedInput(wire));
        assertEquals(150, message.first);
        assertEquals(-1, message.second);
        assertEquals(3, message.bitField0);
        assertArrayEquals(hex("1a02abcd"), message.unknownFields.bytes);
        // Known fields come back in field order, unknown ones after them.
        byte[] again = encode(message);
        assertArrayEquals(hex("089601" + "10ffffffffffffffffff01" + "1a02abcd"), again);
        assertEquals(again.length, message.getSerializedSize());
    }

    @Test
    public void absentFieldsAreNotWritten() throws Exception {
        IntPairMessage message = new IntPairMessage(new CodedInput(hex("1005")));
        assertEquals(0, message.first);
        assertEquals(2, message.bitField0);
        assertArrayEquals(hex("1005"), encode(message));
        IntPairBuilder builder = (IntPairBuilder) message.toBuilder();
        assertEquals(5, builder.second);
        assertEquals(2, builder.bitField0);
    }

    @Test
    public void negativeLengthFailsWithThePartlyParsedMessage() {
        // Field 1 = 7, then field 3 length-delimited with length -1.
        byte[] wire = hex("0807" + "1affffffff0f");
        try {
            new IntPairMessage(new CodedInput(wire));
            fail("a negative length is no length");
        } catch (Exception thrown) {
            // The constructor throws it undeclared.
            IntPairMessage partial = (IntPairMessage) ((InvalidProtocolBufferException) thrown).e;
            assertEquals(7, partial.first);
        }
    }

    @Test
    public void lengthPastTheEndFails() {
        // Field 3 claims five bytes, two follow.
        try {
            new IntPairMessage(new CodedInput(hex("1a05abcd")));
            fail("the input ends inside the field");
        } catch (Exception thrown) {
            assertTrue(((InvalidProtocolBufferException) thrown).e instanceof IntPairMessage);
        }
        // A varint that never ends.
        try {
            new IntPairMessage(new CodedInput(hex("08ffffffffffffffffffff01")));
            fail("a varint longer than ten bytes");
        } catch (Exception thrown) {
            assertSame(IntPairMessage.class, ((InvalidProtocolBufferException) thrown).e.getClass());
        }
    }
}
