// Stand-in for the colour set read from LocalColorSets.LOCAL: plain data.
package unnamed;

public class ThemeSpec {
    public final long fillColor;

    public ThemeSpec(long fillColor) { this.fillColor = fillColor; }
}
