// Stand-in for Compose's TraversablePrefetchStateModifierElement: the prefetch state hung on a lazy layout's modifier.
package unnamed;

public final class PrefetchModifier implements Modifier2.Element {
    public final PrefetchState state;

    public PrefetchModifier(PrefetchState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefetchModifier && ((PrefetchModifier) other).state == this.state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.state);
    }
}
