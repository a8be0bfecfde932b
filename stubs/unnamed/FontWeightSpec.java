// Stand-in: Compose's FontWeight under another name of the tree (FontWeightValue implements it).
package unnamed;

public interface FontWeightSpec {
}
