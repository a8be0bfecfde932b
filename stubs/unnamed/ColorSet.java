package unnamed;

/** Stand-in for TV material's ButtonColors: container and content colours per state. */
public final class ColorSet implements am0, SurfaceColors {
    public final long[] colors;

    public ColorSet(long[] colors) {
        this.colors = colors;
    }
}
