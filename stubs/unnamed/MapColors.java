// Stand-in for the map's colours read from ThemeLocals.LOCAL_MAP_COLORS: plain data.
package unnamed;

public class MapColors {
    /** Plain placeholder colours (no theme in the tree provides the map's): one each, told apart. */
    public static final MapColors DEFAULT = new MapColors(ColorValue.of(0xFF3D8BFD), ColorValue.of(0xFF2EB85C),
            ColorValue.of(0xFF8A94A6), ColorValue.of(0xFF101418), ColorValue.of(0xFFE5534B), ColorValue.of(0xFFF0F3F6));

    public final long pulse;

    public MapColors(long pulse) { this.pulse = pulse; }

    /** The route line's colour while protected, under the name the line drawer reads it by. */
    public long protectedDuration;
    /** The route line's colour at every other protection level. */
    public long defaultDuration;
    /** The colour the map's edge fade runs to (and from, with alpha 0). */
    public long gap;
    /** The pin line's stroke colour when not protected or failed. */
    public long activeDuration;
    /** The pin line's stroke colour at every other protection level. */
    public long failedDuration;

    public MapColors(long pulse, long protectedLine, long defaultLine, long edgeFade, long unprotectedStroke, long stroke) {
        this(pulse);
        this.protectedDuration = protectedLine;
        this.defaultDuration = defaultLine;
        this.gap = edgeFade;
        this.activeDuration = unprotectedStroke;
        this.failedDuration = stroke;
    }
}
