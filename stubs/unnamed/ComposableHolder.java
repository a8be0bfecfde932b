// Stand-in: a composable lambda under another name of the tree (ComposableBlock implements it).
package unnamed;

public interface ComposableHolder {
}
