package unnamed;

/** Stand-in holder of alignments under the tree's names (Box's and Column's defaults). */
public final class LocalKeys {
    public static final EdgeAlignment CONTENT = Alignments.TOP_START;
    public static final EdgeAlignment ACCENT = Alignments.TOP_START;
    public static final EdgeAlignment BOX_ALIGNMENT = Alignments.TOP_START;
    public static final AlignmentValue ALIGNMENT = Alignments.START;

    private LocalKeys() {
    }
}
