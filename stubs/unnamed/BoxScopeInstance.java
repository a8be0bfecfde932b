// Stand-in for Compose's BoxScopeInstance: the receiver of a Box's content; align() tags a child with its alignment.
package unnamed;

public final class BoxScopeInstance implements BoxScope {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Modifier2 align(Modifier modifier, Object alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
