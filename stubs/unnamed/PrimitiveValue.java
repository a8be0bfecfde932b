// A constructed ASN.1 value.
package unnamed;

public abstract class PrimitiveValue extends EncodedPrimitive {
    @Override
    public boolean isConstructed() {
        return true;
    }
}
