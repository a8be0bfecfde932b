// Stand-in: kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array that a primitive-array serializer reads into.
package unnamed;

public abstract class PrimitiveArrayBuilder {
    /** The number of elements held. */
    public abstract int length();

    /** Grows the backing array to hold at least the given number of elements. */
    public abstract void ensureCapacity(int required);

    /** A copy of the elements held, as the serializer's array value. */
    public abstract Object build();
}
