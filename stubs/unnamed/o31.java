// Stand-in: Material3's LocalContentColor holder under its obfuscated name (a boxed colour, in0); no one provides it, so its default, the theme's onSurface, is what is read.
package unnamed;

public final class o31 {
    public static final LocalKey a = new LocalKey("LocalContentColor", () -> new in0(ThemeColors.DEFAULT.onSurface));

    private o31() {
    }
}
