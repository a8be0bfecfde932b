package unnamed;

/** The consent dialog's look: the palette its terms panel is drawn with. */
public final class ConsentTheme {
    public final Palette palette;

    public ConsentTheme(Palette palette) {
        this.palette = palette;
    }
}
