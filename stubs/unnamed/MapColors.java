// Stand-in for the map's colours read from ThemeLocals.LOCAL_MAP_COLORS: plain data.
package unnamed;

public class MapColors {
    public final long pulse;

    public MapColors(long pulse) { this.pulse = pulse; }
}
