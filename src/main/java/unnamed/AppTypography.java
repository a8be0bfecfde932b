package unnamed;

/**
 * The app's text styles: the ones the screens read directly, and the theme's typography value
 * (read through AppTypographyLocal, whose default is DEFAULT).
 */
public final class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography();

    public static final ResolvedFamily bodyStyle = TextStyles.textStyle(14, 20, null, 0.25);
    public static final ResolvedFamily headerStyle = TextStyles.textStyle(20, 28, FontWeights.medium, 0.0);
    public static final ResolvedFamily title = TextStyles.textStyle(22, 28, FontWeights.SEMI_BOLD, 0.0);
    public static final ResolvedFamily headline = TextStyles.textStyle(32, 40, FontWeights.SEMI_BOLD, 0.0);
    public static final ResolvedFamily body = TextStyles.textStyle(16, 24, null, 0.5);

    public final ResolvedFamily caption = TextStyles.textStyle(12, 16, null, 0.4);
}
