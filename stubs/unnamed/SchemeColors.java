// Stand-in for the Material colours read from MaterialLocals.colors: plain colour values.
package unnamed;

public class SchemeColors {
    public final long accentColor, container, content, textColor;

    public SchemeColors(long accentColor, long container, long content, long textColor) {
        this.accentColor = accentColor;
        this.container = container;
        this.content = content;
        this.textColor = textColor;
    }
}
