// ASN.1 NULL (tag 5, no contents).
package unnamed;

import java.io.IOException;

public final class EmptyPrimitive extends EncodedPrimitive {
    public static final EmptyPrimitive INSTANCE = new EmptyPrimitive();

    @Override
    public final boolean matches(Asn1Primitive other) {
        return other instanceof EmptyPrimitive;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(WalletConnectDelegate out, boolean withTag) throws IOException {
        out.writeOptionalTag(5, withTag);
        out.writeVarint(0);
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
