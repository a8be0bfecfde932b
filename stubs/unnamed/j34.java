// Stand-in: Compose's ModifierNodeElement under its obfuscated name (g = create, h = update; see ModifierNodeElement).
package unnamed;

public abstract class j34<N> extends ModifierNodeElement<N> {
    /** create(): an element without one makes no node. */
    public N g() {
        throw new UnsupportedOperationException(getClass().getName() + " makes no node");
    }

    public abstract void h(N node);

    @Override
    public final N create() {
        return g();
    }

    @Override
    public final void update(N node) {
        h(node);
    }
}
