/*
 * Wraps another PrimitiveDescriptors and keeps it in delegate, adding no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper extends PrimitiveDescriptors {
    public final PrimitiveDescriptors delegate;

    public DelegatingWrapper(PrimitiveDescriptors primitiveDescriptors) {
        super();
        this.delegate = primitiveDescriptors;
    }
}
