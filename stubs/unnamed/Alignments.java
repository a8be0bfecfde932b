/*
 * Unlike Compose's Alignment companion, this stub has no TopEnd, BottomStart, BottomEnd, End or
 * Bottom constant. Each extra lower-case or default name here points at one of the shown objects
 * rather than a new alignment.
 */
package unnamed;

/** Stand-in for Compose's Alignment companion constants, under the names the tree reads them by. */
public final class Alignments {
    public static final EdgeAlignment TOP_START = new EdgeAlignment(-1.0f, -1.0f);
    public static final EdgeAlignment topStart = TOP_START;
    public static final EdgeAlignment topCenter = new EdgeAlignment(0.0f, -1.0f);
    public static final EdgeAlignment CENTER_START = new EdgeAlignment(-1.0f, 0.0f);
    public static final EdgeAlignment centerStart = CENTER_START;
    public static final EdgeAlignment CENTER = new EdgeAlignment(0.0f, 0.0f);
    public static final EdgeAlignment center = CENTER;
    public static final EdgeAlignment CENTER_END = new EdgeAlignment(1.0f, 0.0f);
    public static final EdgeAlignment BOTTOM_CENTER = new EdgeAlignment(0.0f, 1.0f);
    public static final EdgeAlignment bottomCenter = BOTTOM_CENTER;
    public static final EdgeAlignment boxAlignment = TOP_START;
    public static final EdgeAlignment BOX_DEFAULT = TOP_START;
    public static final EdgeAlignment DEFAULT_ALIGNMENT = TOP_START;
    public static final EdgeAlignment boxStartAlignment = TOP_START;
    public static final EdgeAlignment boxCenterAlignment = CENTER;

    public static final AlignmentValue START = new AlignmentValue(-1.0f, false);
    public static final AlignmentValue start = START;
    public static final AlignmentValue columnAlignment = START;
    public static final AlignmentValue HORIZONTAL_DEFAULT = START;
    public static final AlignmentValue CENTER_HORIZONTALLY = new AlignmentValue(0.0f, false);
    public static final AlignmentValue centerHorizontally = CENTER_HORIZONTALLY;

    public static final AlignmentValue TOP = new AlignmentValue(-1.0f, true);
    public static final AlignmentValue topAlignment = TOP;
    public static final AlignmentValue rowAlignment = TOP;
    public static final AlignmentValue VERTICAL_DEFAULT = TOP;
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue(0.0f, true);
    public static final AlignmentValue CENTER_VERTICAL = CENTER_VERTICALLY;
    public static final AlignmentValue centerVertically = CENTER_VERTICALLY;
    public static final AlignmentValue rowCenterAlignment = CENTER_VERTICALLY;

    private Alignments() {
    }
}
