// Stand-in: a merged name of the tree: the type scale's two font weights (primary = medium, secondary = regular), and the colour values the material colour local holds (scheme.color, the content colour).
package unnamed;

public class ColorTokens {
    public static final ColorToken primary = new ColorToken(500);
    public static final ColorToken secondary = new ColorToken(400);
    public static final ColorTokens DEFAULT = new ColorTokens();

    public final Scheme scheme = new Scheme();

    /** The colours of a scheme that the tree reads (packed colours). */
    public static final class Scheme {
        public final long color = ColorValue.of(0xFF1C1B1F);
    }
}
