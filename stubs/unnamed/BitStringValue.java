// ASN.1 BIT STRING of whole bytes (no unused bits) in its DER form; bytes are the data.
package unnamed;

public final class BitStringValue extends BitStringBase {
    public final byte[] bytes;

    public BitStringValue(byte[] bytes) {
        super(0, bytes);
        this.bytes = bytes;
    }
}
