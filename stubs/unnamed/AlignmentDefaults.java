// Stand-in: Compose's Alignment companion constants under another holder name of the tree (the same objects as Alignments).
package unnamed;

public final class AlignmentDefaults {
    public static final AlignmentValue CENTER_HORIZONTALLY = Alignments.CENTER_HORIZONTALLY;
    public static final EdgeAlignment TOP_START = Alignments.TOP_START;

    private AlignmentDefaults() {
    }
}
