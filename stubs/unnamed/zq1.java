// Stand-in: an app CompositionLocal holder under its obfuscated name: h holds the badge colour pair (yq1: background, text); no theme provides it, so its default from ThemeColors.DEFAULT is what is read.
package unnamed;

public final class zq1 {
    public static final LocalKey h = new LocalKey("LocalBadgeColors", () -> new yq1(ThemeColors.DEFAULT.primary, ThemeColors.DEFAULT.onSurface));

    private zq1() {
    }
}
