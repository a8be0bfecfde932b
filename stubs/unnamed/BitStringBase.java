// ASN.1 BIT STRING: contents are the count of unused bits in the last byte, then the data bytes.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Keeps the contents (pad-bit count, then data) and writes them under tag 3; matches and hashCode
 * compare the contents byte by byte.
 */
public abstract class BitStringBase extends EncodedPrimitive {
    public static final byte[] EMPTY = {0};

    public final byte[] contents;

    public BitStringBase(int padBits, byte[] data) {
        if (padBits < 0 || padBits > 7 || (data.length == 0 && padBits != 0)) {
            throw new IllegalArgumentException("invalid number of pad bits: " + padBits);
        }
        byte[] all = new byte[data.length + 1];
        all[0] = (byte) padBits;
        System.arraycopy(data, 0, all, 1, data.length);
        this.contents = all;
    }

    public BitStringBase(byte[] contents) {
        this.contents = contents;
    }

    @Override
    public void encode(WalletConnectDelegate out, boolean withTag) throws IOException {
        out.writeOptionalTag(3, withTag);
        out.writeVarint(contents.length);
        out.writeBytes(contents, 0, contents.length);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return WalletConnectDelegate.sizeWithFlag(contents.length, withTag);
    }

    @Override
    public final boolean matches(Asn1Primitive other) {
        return other instanceof BitStringBase && Arrays.equals(contents, ((BitStringBase) other).contents);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(contents);
    }
}
