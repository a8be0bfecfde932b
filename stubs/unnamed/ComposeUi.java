/*
 * Exposes four NodeSetter constants and forwards colors, scale and border to ToggleStyling, while
 * glow hands back its argument unchanged.
 */
package unnamed;

/** Stand-in: the ComposeUiNode setters (see NodeSetter) under this holder's names, and TV ClickableSurfaceDefaults. */
public final class ComposeUi {
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;

    public static ColorSet colors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor,
                                  long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        return ToggleStyling.colors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
    }

    public static ScaleSet scale(float scale, float focusedScale, int defaults) {
        return ToggleStyling.scales(scale, focusedScale, defaults);
    }

    public static BorderSet border(BorderSpec border, BorderSpec focusedBorder, BorderSpec pressedBorder, BorderSpec disabledBorder, BorderSpec focusedDisabledBorder, Composer composer, int changed) {
        return ToggleStyling.borders(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder, composer, changed);
    }

    public static IndicatorSpec glow(IndicatorSpec glow) {
        return glow;
    }

    private ComposeUi() {
    }
}
