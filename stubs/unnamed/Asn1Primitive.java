// An ASN.1 primitive: its own primitive form, compared by content and written as tag, length and contents.
package unnamed;

import java.io.IOException;

public abstract class Asn1Primitive extends Asn1Object {

    @Override
    public Asn1Primitive toPrimitive() {
        return this;
    }

    /** Whether other has the same ASN.1 value. */
    public abstract boolean matches(Asn1Primitive other);

    public abstract boolean isConstructed();

    /** Writes the encoding, with the tag byte when withTag is set. */
    public abstract void encode(WalletConnectDelegate out, boolean withTag) throws IOException;

    /** Length of the encoding, with the tag byte when withTag is set. */
    public int encodedLength(boolean withTag) {
        try {
            java.io.ByteArrayOutputStream counter = new java.io.ByteArrayOutputStream();
            encode(new WalletConnectDelegate(counter, (byte) 3), withTag);
            return counter.size();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
