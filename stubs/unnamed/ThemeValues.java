// Stand-in for the app theme's values read from ThemeLocals: plain colour values; accentSet is the accent's colour pair.
package unnamed;

public class ThemeValues {
    public final Accent accentSet;
    public final long foregroundColor, outlineColor, surfaceColor;

    public ThemeValues(Accent accentSet, long foregroundColor, long outlineColor, long surfaceColor) {
        this.accentSet = accentSet;
        this.foregroundColor = foregroundColor;
        this.outlineColor = outlineColor;
        this.surfaceColor = surfaceColor;
    }

    public static final class Accent {
        public final long background, foreground;

        public Accent(long background, long foreground) {
            this.background = background;
            this.foreground = foreground;
        }
    }
}
