package unnamed;

/** Stand-in for Compose's verticalScroll/horizontalScroll: the element keeps its state. */
public final class ScrollElement implements Modifier2.Element {
    public final ScrollStateImpl state;
    public final boolean vertical;

    public ScrollElement(ScrollStateImpl state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    /**
     * Compose's element also compares reverse scrolling, which this stub lacks.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollElement && ((ScrollElement) other).state == this.state && ((ScrollElement) other).vertical == this.vertical;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.state) * 2 + (this.vertical ? 1 : 0);
    }
}
