// An ASN.1 primitive as decoded from DER bytes: fromBytes reads one complete encoding.
package unnamed;

import java.io.IOException;

public abstract class EncodedPrimitive extends Asn1Primitive {

    /** Decodes exactly one encoding; anything left after it, or a length past the end, fails. */
    public static EncodedPrimitive fromBytes(byte[] data) throws IOException {
        DerReader reader = new DerReader(data);
        EncodedPrimitive value = reader.readObject();
        if (reader.offset != data.length) {
            throw new IOException("extra data found after object");
        }
        return value;
    }
}
