/*
 * Base for ASN.1 values, where each subclass supplies only its primitive form. Equality, hashing
 * and both byte encodings are all computed from that primitive, so two objects with matching
 * primitives are equal and hash the same.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Asn1Object implements Asn1Encodable, Encodable {
    @Override
    public abstract Asn1Primitive toPrimitive();

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // Equality reaches any Asn1Encodable, not only subclasses, by comparing primitives with
        // matches.
        if ((!(other instanceof Asn1Encodable)))
            return false;

        Asn1Encodable that = (Asn1Encodable) other;
        // toPrimitive is called on both sides for each comparison, so the cost depends on how the
        // subclass builds it.
        return this.toPrimitive().matches(that.toPrimitive());
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // Default encoding goes through WalletConnectDelegate; getDerEncoded below uses DerWriter,
        // and both are given the same mode byte.
        WalletConnectDelegate encoder = new WalletConnectDelegate(byteStream, (byte) 3);
        encoder.writeMessage(toPrimitive());

        return byteStream.toByteArray();
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the same primitive that equals compares.
        return toPrimitive().hashCode();
    }

    public final byte[] getDerEncoded() throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        new DerWriter(bOut, (byte) 3).writeMessage(toPrimitive());

        return bOut.toByteArray();
    }
}
