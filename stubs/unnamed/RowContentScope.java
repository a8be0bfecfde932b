// Stand-in: the layout library's RowScope under the name a list row's content lambda types it (RowScopeInstance implements it; see RowContent).
package unnamed;

public interface RowContentScope extends RowContent {
}
