package unnamed;

/**
 * Stand-in for a merged holder under the tree's name (its UI members): the ComposeUiNode setters
 * under many field names (which setter each is follows from its place in the emit sequence at
 * its call sites, not from its name), and TV ClickableSurfaceDefaults (colors, scale, border,
 * glow under the name shadow). The SDK policy below API 34 is LEGACY; the kotlin-reflect members
 * (DEFAULT, instance) are not here.
 */
public final class TypeConstructors {
    public static final NodeSetter MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setPolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter policySetter = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter KEY_PROVIDED = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter IO_KEY = NodeSetter.MEASURE_POLICY;

    public static final NodeSetter LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final NodeSetter scopeSetter = NodeSetter.LOCALS;
    public static final NodeSetter KEY_CONTEXT = NodeSetter.LOCALS;
    public static final NodeSetter APPLIER_KEY = NodeSetter.LOCALS;

    public static final NodeSetter SET_KEY = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setKey = NodeSetter.KEY_HASH;
    public static final NodeSetter keySetter = NodeSetter.KEY_HASH;
    public static final NodeSetter KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter HASH_KEY = NodeSetter.KEY_HASH;

    public static final NodeSetter MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter modifierSetter = NodeSetter.MODIFIER;
    public static final NodeSetter KEY_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter MODIFIER_KEY = NodeSetter.MODIFIER;

    /** The SDK policy below API 34 (SdkVersionSelector). */
    public static final SdkPolicy LEGACY = new SdkPolicy() {
    };

    private TypeConstructors() {
    }

    public static ColorSet colors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor,
                                  long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        return ToggleStyling.colors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
    }

    public static ScaleSet scale(float scale, float focusedScale, int defaults) {
        return ToggleStyling.scales(scale, focusedScale, defaults);
    }

    /** The borders are TV Borders (BorderSpec), typed CardShape at some call sites. */
    public static BorderSet borders(Object border, Object focusedBorder, Object pressedBorder, Object disabledBorder, Object focusedDisabledBorder, Composer composer, int changed) {
        return ToggleStyling.borders((BorderSpec) border, (BorderSpec) focusedBorder, (BorderSpec) pressedBorder, (BorderSpec) disabledBorder, (BorderSpec) focusedDisabledBorder, composer, changed);
    }

    public static IndicatorSpec shadow(IndicatorSpec glow) {
        return glow;
    }

    /** kotlin-reflect's Annotations.EMPTY under this holder's name. */
    public static final AnnotationList DEFAULT = AnnotationsFactory.EMPTY;
}
