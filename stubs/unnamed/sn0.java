// Stand-in: Material3's ColorScheme under its obfuscated name: q onSurface, s onSurfaceVariant, G surfaceContainerHighest, Y the icon button colours built from it once (ThemeColors extends it).
package unnamed;

public abstract class sn0 {
    public final long q;
    public final long s;
    public final long G;
    public IconButtonColors Y;

    protected sn0(long onSurface, long onSurfaceVariant, long surfaceContainerHighest) {
        this.q = onSurface;
        this.s = onSurfaceVariant;
        this.G = surfaceContainerHighest;
    }
}
