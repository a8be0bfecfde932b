// ASN.1 SEQUENCE (tag 0x30) of its elements with a definite length; cachedLength -1 means not yet counted.
package unnamed;

import java.io.IOException;

public final class SequenceValue extends EncodedValue {
    public final Asn1Encodable[] elements;
    public final boolean sorted;
    public int cachedLength = -1;

    public SequenceValue(ValueVector vector, boolean sorted) {
        this.elements = vector.elements.toArray(new Asn1Encodable[0]);
        this.sorted = sorted;
    }

    private int contentLength() {
        if (cachedLength < 0) {
            int length = 0;
            for (Asn1Encodable element : elements) {
                length += element.toPrimitive().encodedLength(true);
            }
            cachedLength = length;
        }
        return cachedLength;
    }

    @Override
    public final void encode(WalletConnectDelegate out, boolean withTag) throws IOException {
        out.writeOptionalTag(0x30, withTag);
        out.writeVarint(contentLength());
        for (Asn1Encodable element : elements) {
            element.toPrimitive().encode(out, true);
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return WalletConnectDelegate.sizeWithFlag(contentLength(), withTag);
    }

    @Override
    public final boolean matches(Asn1Primitive other) {
        if (!(other instanceof SequenceValue)) {
            return false;
        }
        Asn1Encodable[] theirs = ((SequenceValue) other).elements;
        if (theirs.length != elements.length) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].toPrimitive().matches(theirs[i].toPrimitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = elements.length;
        for (Asn1Encodable element : elements) {
            hash = hash * 257 ^ element.toPrimitive().hashCode();
        }
        return hash;
    }
}
