// Stand-in: the UI library's FontWeight under another name of the tree (see ColorToken): strong is the semi-bold weight of a title.
package unnamed;

public final class TextWeight extends ColorToken {
    public static final TextWeight strong = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
