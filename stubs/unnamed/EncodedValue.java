// An ASN.1 SEQUENCE.
package unnamed;

public abstract class EncodedValue extends PrimitiveValue {
}
