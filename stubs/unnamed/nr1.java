// Stand-in: the app's typography constants under their obfuscated name (b body, f title, g header, i subtitle, k label), the same styles as TextStyles.
package unnamed;

public final class nr1 {
    public static final gv6 b = TextStyles.body;
    public static final gv6 f = TextStyles.title;
    public static final gv6 g = AppTypography.headerStyle;
    public static final gv6 i = TextStyles.subtitleStyle;
    public static final gv6 k = TextStyles.label;

    private nr1() {
    }
}
