// An ASN.1 object that has a primitive form.
package unnamed;

public interface Asn1Encodable {
    Asn1Primitive toPrimitive();
}
