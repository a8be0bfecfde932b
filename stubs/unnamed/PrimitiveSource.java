// Something that builds an ASN.1 primitive.
package unnamed;

public interface PrimitiveSource {
    EncodedPrimitive build();
}
