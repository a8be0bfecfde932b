// Stand-in: Compose's ColumnScope under another name of the tree (ColumnScopeInstance.INSTANCE is one).
package unnamed;

public interface ColumnContent extends ColumnScope {
}
