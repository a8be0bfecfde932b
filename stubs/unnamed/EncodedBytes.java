// ASN.1 OCTET STRING; written as one primitive string unless a subclass writes it otherwise.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public class EncodedBytes extends EncodedPrimitive {
    public static final byte[] EMPTY = new byte[0];

    public final byte[] bytes;

    public EncodedBytes(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.bytes = bytes;
    }

    public void encodeBody(WalletConnectDelegate out, boolean withTag) throws IOException {
        out.writeOptionalTag(4, withTag);
        out.writeVarint(bytes.length);
        out.writeBytes(bytes, 0, bytes.length);
    }

    @Override
    public final void encode(WalletConnectDelegate out, boolean withTag) throws IOException {
        encodeBody(out, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return WalletConnectDelegate.sizeWithFlag(bytes.length, withTag);
    }

    @Override
    public final boolean matches(Asn1Primitive other) {
        return other instanceof EncodedBytes && Arrays.equals(bytes, ((EncodedBytes) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
