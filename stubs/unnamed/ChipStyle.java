// Stand-in for a chip drawable's style: layout, text style, background, icon, margins and border, kept as given.
package unnamed;

public final class ChipStyle {
    public final LayoutSpec layout;
    public final TextStyleSpec text;
    public final BackgroundSpec background;
    public final IconSpec icon;
    public final MarginSpec margin;
    public final BorderSpec border;

    public ChipStyle(LayoutSpec layout, TextStyleSpec text, BackgroundSpec background, IconSpec icon, MarginSpec margin, BorderSpec border) {
        this.layout = layout;
        this.text = text;
        this.background = background;
        this.icon = icon;
        this.margin = margin;
        this.border = border;
    }
}
