// An ASN.1 object that holds a primitive.
package unnamed;

public abstract class EncodedObject extends Asn1Object {
}
