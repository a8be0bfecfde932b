package unnamed;

/** Stand-in holder of Column's default horizontal alignment (Alignment.Start). */
public final class AlignmentValues {
    public static final AlignmentValue defaultAlignment = Alignments.START;

    private AlignmentValues() {
    }
}
