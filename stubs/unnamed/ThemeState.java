// Stand-in for the app theme's palette read from PaletteLocals.palette: plain colour values (ARGB in a long).
package unnamed;

public class ThemeState {
    public final long card, highlightCard, text, secondaryText;

    public ThemeState(long card, long highlightCard, long text, long secondaryText) {
        this.card = card;
        this.highlightCard = highlightCard;
        this.text = text;
        this.secondaryText = secondaryText;
    }

    public long cardColor() { return card; }
    public long highlightCardColor() { return highlightCard; }
    public long textColor() { return text; }
    public long secondaryTextColor() { return secondaryText; }
}
