package unnamed;

/**
 * The map's default layout style (MapPinsContent's pinStyle when omitted). The tree keeps no
 * values for it: these are neutral ones (scale unlimited, anchor centred, no edge reserved, no
 * fixed vertical target, anchor taken inside the safe area off).
 */
public final class PinStyle {
    /** How CoreUtils.computeLayoutBounds reserves an edge (config.d): none, bottom, or the start side. */
    public enum EdgeMode { None, Bottom, Start }

    public static final LayoutConfig DEFAULT = new LayoutConfig(Float.POSITIVE_INFINITY, 0.5f, 0.5f, EdgeMode.None, 0.0f, null, false);

    private PinStyle() {
    }
}
