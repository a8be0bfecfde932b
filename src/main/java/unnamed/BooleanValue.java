/*
 * Holds an ASN.1 BOOLEAN as its raw content byte, treating zero as false and any other byte as
 * true, and writes it as tag 1, length 1 and then that byte.
 */
package unnamed;

import java.io.IOException;

public final class BooleanValue extends EncodablePrimitive {
    public final byte value;

    public BooleanValue(byte b) {
        this.value = b;
    }

    /**
     * Shared instances; TRUE uses 0xFF, the byte that fromBytes maps to it.
     */
    public static final BooleanValue FALSE = new BooleanValue((byte) 0);
    public static final BooleanValue TRUE = new BooleanValue((byte) -1);

    @Override
    public final boolean asn1Equals(EncodablePrimitive o) {
        if (o instanceof BooleanValue) {
            BooleanValue other = (BooleanValue) o;
            // Compares truth values, not bytes, so 0x01 equals 0xFF.
            return (this.value != 0) == (other.value != 0);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows asn1Equals, so every true value hashes to 1 and false to 0.
        return this.value != 0 ? 1 : 0;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(WalletConnectDelegate out, boolean withTag) throws IOException {
        out.writeOptionalTag(1, withTag);
        out.writeVarint(1);
        out.writeRawByte(value);
    }

    @Override
    public final String toString() {
        return value != 0 ? "TRUE" : "FALSE";
    }

    public static BooleanValue fromBytes(byte[] b) {
        if (b.length == 1) {
            // 0xFF and 0x00 reuse the shared instances; any other byte, such as 0x01, gets its own
            // instance so encode writes it back unchanged.
            switch (b[0]) {
                case -1:
                    return TRUE;
                case 0:  return FALSE;
                default: return new BooleanValue(b[0]);
            }
        }
        ErrorLog.fail("BOOLEAN value should have 1 byte in it");
        return null;
    }

    @Override
    public final EncodablePrimitive not() {
        return value != 0 ? TRUE : FALSE;
    }
}
