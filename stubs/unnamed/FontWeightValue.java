// Stand-in: Compose's FontWeight under another name of the tree (see ColorToken).
package unnamed;

public final class FontWeightValue extends ColorToken {
    public FontWeightValue(int weight) {
        super(weight);
    }
}
