package unnamed;

/** Stand-in for Compose's RowScopeInstance: the receiver of a Row's content. */
public final class RowScopeInstance implements ShapeType, gp5, RowContent, RowContentScope, TextRowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
