// Stand-in: the receiver of a dialog's action content (and of an anchored-drag block: the tree names both so).
package unnamed;

public interface HolderScope {
}
