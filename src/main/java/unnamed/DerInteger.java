/*
 * Holds a DER INTEGER as the minimal two's-complement big-endian bytes from
 * BigInteger.toByteArray, and writes it as tag 2, a length field and those bytes.
 */
package unnamed;

import java.math.BigInteger;

/**
 * A DER encoded INTEGER object.
 */
public final class DerInteger extends AsnValue {

    public final byte[] bytes;

    /**
     * Constructor from a long. 
     * 
     * @param value
     */
    public DerInteger(
        long        value) {
        // Two's complement keeps a sign byte, so 255 is stored as 00 FF and -1 as FF.
        bytes = BigInteger.valueOf(value).toByteArray();
    }

    /**
     * Constructor from a BigInteger. 
     * 
     * @param value
     */
    public DerInteger(
        BigInteger   value) {
        bytes = value.toByteArray();
    }

    @Override
	public final boolean asn1Equals(
        AsnValue  o) {
        if (!(o instanceof DerInteger)) {
            return false;
        }

        DerInteger other = (DerInteger)o;

        return IntArrayHasher.bytesEqual(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {

        int value = 0;

        for (int i = 0; i < this.bytes.length; i++) {
            // Each byte is shifted by only 0 to 3 bits; for bytes {01, 02} the hash is 1 ^ (2 <<
            // 1) = 5.
            value ^= (0xff & bytes[i]) << (i % 4);
        }

        return value;
		
    }

    @Override
    public final void encode(
        AsnOutput  out)
    {
        try {
            // INTEGER tag
            out.writeTag(2);
            out.writeLength(bytes.length);
            out.stream.write(bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int encodedLength() {

        // One tag byte, plus the size of the encoded length, plus the content bytes.
        return 1 + LengthEncoding.lengthSize(this.bytes.length) + bytes.length;
        
    }

    @Override
    public final String toString() {
    	
    	return new BigInteger(this.bytes).toString();
    	
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
