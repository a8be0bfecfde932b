// Stand-in: kotlinx.collections.immutable's Links of a PersistentOrderedSet element: a = the previous element, b = the next.
package unnamed;

public final class LinkedEntry {
    public final Object a;
    public final Object b;

    public LinkedEntry(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
