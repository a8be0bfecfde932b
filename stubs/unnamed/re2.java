// Stand-in: a merged static holder under an obfuscated name: alignment constants (p0 CenterVertically, r0 Start, i0 CenterHorizontally, j0 TopStart); its image-loader singleton members belong to the image loader's writer.
package unnamed;

public final class re2 {
    public static final AlignmentValue p0 = Alignments.CENTER_VERTICALLY;
    public static final AlignmentValue r0 = Alignments.START;
    public static final AlignmentValue i0 = Alignments.CENTER_HORIZONTALLY;
    public static final EdgeAlignment j0 = Alignments.TOP_START;

    private re2() {
    }

    /** coil's SingletonImageLoader: the shared loader (set once, on first need) and the lock it is made under. */
    public static volatile ImageLoader A0;
    public static final Object z0 = new Object();
}
