// Stand-in: the kind of background a node is drawn with (BackgroundType's values are NodeKeys).
package unnamed;

public interface NodeKey {
}
