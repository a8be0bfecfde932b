// An ASN.1 primitive that always writes its own tag: encode(out) and encodedLength() count it.
package unnamed;

import java.io.IOException;

public abstract class AsnValue extends EncodedPrimitive {

    public abstract boolean asn1Equals(AsnValue other);

    public abstract void encode(AsnOutput out);

    public abstract int encodedLength();

    @Override
    public final boolean matches(Asn1Primitive other) {
        return other instanceof AsnValue && asn1Equals((AsnValue) other);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(WalletConnectDelegate out, boolean withTag) throws IOException {
        if (!withTag) {
            throw new IOException("this value is written with its tag only");
        }
        encode(out);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return withTag ? encodedLength() : encodedLength() - 1;
    }
}
