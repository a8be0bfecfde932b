// ASN.1 OCTET STRING in its DER form.
package unnamed;

public final class OctetValue extends EncodedBytes {
    public OctetValue(byte[] bytes) {
        super(bytes);
    }
}
