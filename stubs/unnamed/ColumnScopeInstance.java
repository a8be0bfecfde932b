// Stand-in for Compose's ColumnScopeInstance: the receiver of a Column's content (every column scope name of the tree).
package unnamed;

public final class ColumnScopeInstance implements ColumnContent {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
