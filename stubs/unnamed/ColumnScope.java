// Stand-in for Compose's ColumnScope: the receiver of a Column's content (ColumnScopeInstance.INSTANCE).
package unnamed;

public interface ColumnScope {
}
