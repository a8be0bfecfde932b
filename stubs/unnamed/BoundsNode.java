// Stand-in for a modifier element that reports its node's bounds into a shared BoundsState.
package unnamed;

public final class BoundsNode implements Modifier2.Element {
    public final BoundsState state;

    public BoundsNode(BoundsState state) {
        this.state = state;
    }
}
