// Stand-in: the receiver of a composable content lambda under another name of the tree.
package unnamed;

public interface ContentReceiver {
}
