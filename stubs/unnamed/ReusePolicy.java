// Stand-in for Compose's LazyLayoutItemReusePolicy: the subcompose slot reuse policy of a lazy layout, keyed by its content factory.
package unnamed;

public final class ReusePolicy {
    public final ItemContentFactory factory;

    public ReusePolicy(ItemContentFactory factory) {
        this.factory = factory;
    }
}
