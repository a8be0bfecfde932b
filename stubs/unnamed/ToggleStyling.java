package unnamed;

/** Stand-in for TV material's ButtonDefaults: colors, scale, border and glow of a button. */
public final class ToggleStyling {
    private ToggleStyling() {
    }

    public static ColorSet colors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor,
                                  long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        // The defaults mask is ignored, so no theme colour fills a defaulted argument, unlike
        // ButtonDefaults.colors.
        return new ColorSet(new long[]{containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor});
    }

    public static ScaleSet scales(float focusedScale, float pressedScale, int defaults) {
        return new ScaleSet(focusedScale, pressedScale);
    }

    public static BorderSet borders(BorderSpec border, BorderSpec focusedBorder, BorderSpec pressedBorder, BorderSpec disabledBorder, BorderSpec focusedDisabledBorder, Composer composer, int changed) {
        return new BorderSet(new BorderSpec[]{border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder});
    }

    public static IndicatorSpec indicator(IndicatorSpec glow) {
        return glow;
    }
}
