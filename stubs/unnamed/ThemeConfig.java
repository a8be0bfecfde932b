// Stand-in for a theme value read through a local that carries one colour: plain data.
package unnamed;

public class ThemeConfig {
    public final long color;

    public ThemeConfig(long color) { this.color = color; }
}
