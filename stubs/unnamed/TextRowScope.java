// Stand-in: the layout library's RowScope under the name a row of text lines types it (RowScopeInstance implements it).
package unnamed;

public interface TextRowScope extends RowContent {
}
