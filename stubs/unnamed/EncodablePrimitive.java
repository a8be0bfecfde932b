// An ASN.1 primitive compared through asn1Equals; not() gives its canonical form.
package unnamed;

public abstract class EncodablePrimitive extends EncodedPrimitive {

    public abstract boolean asn1Equals(EncodablePrimitive other);

    public abstract EncodablePrimitive not();

    @Override
    public final boolean matches(Asn1Primitive other) {
        return other instanceof EncodablePrimitive && asn1Equals((EncodablePrimitive) other);
    }
}
