/*
 * Round-trips ASN.1 values through BER and DER and back through PrimitiveHolder.getInstance, and
 * checks that the parser refuses malformed lengths. sample builds one SEQUENCE holding an integer,
 * a boolean, octet strings, a bit string and an empty primitive, which berAndDerRoundTrip encodes
 * both ways and parses back. expectParseFailure requires each bad input to throw
 * IllegalArgumentException whose message starts with "unable to parse encoded data: ".
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.junit.Test;

/** ASN.1 encodings: BER and DER round trips through PrimitiveHolder, and its rejection of bad lengths. */
public class DerEncodingTest {

    static SequenceValue sample() {
        ValueVector v = new ValueVector();
        // A negative integer wider than 64 bits, so its content is a multi-byte two's-complement
        // value.
        v.add(new DerInteger(new BigInteger("-123456789012345678901234567890")));
        v.add(BooleanValue.TRUE);
        v.add(new OctetValue(new byte[]{1, 2, 3}));
        // At 2500 bytes this string is long enough for BER to split it into chunks.
        v.add(new BerOctetString(new byte[2500], null));
        v.add(new ConstructedBitString(3, new byte[]{(byte) 0xA8}));
        v.add(EmptyPrimitive.INSTANCE);
        return new SequenceValue(v, false);
    }

    @Test
    public void berAndDerRoundTrip() throws Exception {
        SequenceValue sequence = sample();
        byte[] ber = sequence.getEncoded();
        byte[] der = sequence.getDerEncoded();
        // encodedLength(true) must predict the exact BER size without encoding anything.
        assertEquals(sequence.encodedLength(true), ber.length);
        // DER writes the 2500-byte string as one primitive string instead of 1000-byte chunks.
        assertTrue(der.length < ber.length);
        // Equality compares values, so the BER chunking does not affect it.
        assertEquals(sequence, PrimitiveHolder.getInstance(ber));
        PrimitiveHolder fromDer = PrimitiveHolder.getInstance(der);
        assertEquals(sequence, fromDer);
        // Re-encoding the parsed DER must give back identical bytes.
        assertArrayEquals(der, fromDer.getDerEncoded());
    }

    @Test
    public void chunkedStringsCountTheirOwnLength() throws Exception {
        BerOctetString octets = new BerOctetString(new byte[2500], null);
        assertEquals(octets.getEncoded().length, octets.encodedLength(true));
        ConstructedBitString bits = new ConstructedBitString(0, new byte[2500]);
        assertEquals(bits.getEncoded().length, bits.encodedLength(true));
        assertEquals(bits, PrimitiveHolder.getInstance(bits.getEncoded()));
        ConstructedBitString joined = new ConstructedBitString(new BitStringBase[]{
                new ConstructedBitString(0, new byte[]{1, 2}), new ConstructedBitString(3, new byte[]{8})});
        // Joining puts the last part's pad count, 3, first, then the data bytes 1, 2 and 8 in
        // order; the first part's pad count is 0.
        assertArrayEquals(new byte[]{3, 1, 2, 8}, joined.contents);
    }

    @Test
    public void booleanAndIntegerValues() throws Exception {
        // Any nonzero byte reads as TRUE: 0xFF gives the very TRUE instance, while 7 gives a value
        // that is only required to be equal.
        assertSame(BooleanValue.TRUE, BooleanValue.fromBytes(new byte[]{-1}));
        assertEquals(BooleanValue.TRUE, BooleanValue.fromBytes(new byte[]{7}));
        // 255 needs a leading 0x00 so its top bit is not read as a sign: tag 2, length 2, 0x00,
        // 0xFF.
        assertArrayEquals(new byte[]{2, 2, 0, (byte) 0xFF}, new DerInteger(255).getEncoded());
        // Tag 2, length 1 and content 0xFF decode as -1.
        assertEquals("-1", ((DerInteger) PrimitiveHolder.getInstance(new byte[]{2, 1, -1}).toPrimitive()).toString());
    }

    @Test
    public void rejectsBadLengths() {
        // longer than the data
        expectParseFailure(new byte[]{0x04, 0x05, 1, 2});
        // four length bytes with the top bit set: a negative length
        expectParseFailure(new byte[]{0x04, (byte) 0x84, (byte) 0x80, 0, 0, 0, 1});
        // more than four length bytes
        expectParseFailure(new byte[]{0x04, (byte) 0x85, 0, 0, 0, 0, 1, 1});
        // bytes left after the object, and a BOOLEAN of two bytes
        expectParseFailure(new byte[]{0x05, 0x00, 0x00});
        // Tag 1 with length 2.
        expectParseFailure(new byte[]{0x01, 0x02, 0, 0});
        // an indefinite length that never ends
        expectParseFailure(new byte[]{0x24, (byte) 0x80, 0x04, 0x01, 0x07});
    }

    static void expectParseFailure(byte[] data) {
        try {
            PrimitiveHolder.getInstance(data);
            fail("parsed a bad encoding");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("unable to parse encoded data: "));
        }
    }
}
