// Stand-in for Compose's BoxScopeInstance: the receiver of a Box's content; align() tags a child with its alignment.
package unnamed;

public final class BoxScopeInstance implements BoxArea {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    @Override
    public Modifier2 align(Modifier modifier, Object alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
