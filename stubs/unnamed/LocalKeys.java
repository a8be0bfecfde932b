package unnamed;

/** Stand-in holder of alignments under the tree's names (Box's and Column's defaults). */
public final class LocalKeys {
    public static final EdgeAlignment CONTENT = Alignments.TOP_START;
    public static final EdgeAlignment ACCENT = Alignments.TOP_START;
    public static final EdgeAlignment BOX_ALIGNMENT = Alignments.TOP_START;
    public static final AlignmentValue ALIGNMENT = Alignments.START;

    /** The local a node's observer reads (LambdaRunner kind 28); nothing is provided unless a screen provides it. */
    public static final LocalKey primary = new LocalKey("LocalPrimary", () -> null);

    private LocalKeys() {
    }

    /** LocalConfiguration, read so the reader follows configuration changes (the same key as LocalsHolder.a). */
    public static final LocalKey observedKey = LocalsHolder.a;
    /** LocalContext (the same key as LocalsHolder.b). */
    public static final LocalKey contextKey = LocalsHolder.b;
}
