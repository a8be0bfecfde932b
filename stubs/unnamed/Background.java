// Stand-in for a chip's background fill: one ARGB colour.
package unnamed;

public final class Background {
    public final int color;

    public Background(int color) {
        this.color = color;
    }
}
