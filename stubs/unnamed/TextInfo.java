// Stand-in for a token row's text model: its text and whether it is selected, plain data.
package unnamed;

public class TextInfo {
    public final String text;
    public final boolean isSelected;

    public TextInfo(String text, boolean isSelected) {
        this.text = text;
        this.isSelected = isSelected;
    }
}
