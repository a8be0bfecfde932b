package unnamed;

/** Stand-in for a holder of layout helpers under the tree's name: padding, arrangements, Box's policy. */
public final class Layouts {
    public static final ArrangementValue TOP = ArrangementValue.TOP;
    public static final ArrangementValue COLUMN_ARRANGEMENT = ArrangementValue.TOP;
    public static final ArrangementValue ROW_ARRANGEMENT = ArrangementValue.START;
    public static final ArrangementValue START = ArrangementValue.START;
    public static final ArrangementValue CENTER = ArrangementValue.CENTER;
    public static final AlignmentValue CENTER_VERTICAL = Alignments.CENTER_VERTICALLY;
    public static final FillElement fillMax = FillElement.SIZE;

    private Layouts() {
    }

    public static MeasurePolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static Modifier2 padding(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static Modifier2 paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    public static PaddingSpec paddingValues(float all, int defaults) {
        return PaddingSpec.all(all, defaults);
    }

    /** The app's dialog footer: a button labelled with the Close string that runs onClose. */
    public static void footer(kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        Graphics.button(StringResources.stringResource(2131886174, composer), onClose, null, true, composer);
    }

    /**
     * The screen whose restart TitledCardContent's default kind replays (title, detail, focus,
     * action): its full-size body is TitledCardContent kind 0 (the section with the title, the
     * detail and the action button).
     */
    public static void renderHeader(String title, String detail, ServiceCleaner focus, kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        new TitledCardContent(title, detail, action, focus, (byte) 0).invoke(composer, changed);
    }
}
