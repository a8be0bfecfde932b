// Stand-in: kotlinx.collections.immutable's PersistentOrderedSet: e = first element, s = last element,
// X = each element's LinkedEntry; SharedConstants.L0 stands for "none".
package unnamed;

public final class OrderedMapState {
    public static final OrderedMapState EMPTY = new OrderedMapState(SharedConstants.L0, SharedConstants.L0, PersistentMap.X);
    public final Object e;
    public final Object s;
    public final PersistentMap X;

    public OrderedMapState(Object first, Object last, PersistentMap links) {
        this.e = first;
        this.s = last;
        this.X = links;
    }
}
