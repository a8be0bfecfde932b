package unnamed;

/** Stand-in for TV material's ButtonBorder: the border per state. */
public final class BorderSet implements ObservableStack, SurfaceBorder {
    public final BorderSpec[] borders;

    public BorderSet(BorderSpec[] borders) {
        this.borders = borders;
    }
}
