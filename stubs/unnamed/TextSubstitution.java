// Stand-in for a text node's substitution (the text shown instead of the original): its key, text, layout and whether it is shown.
package unnamed;

public class TextSubstitution {
    public final String fieldKey;
    public String text;
    public TextLayoutState layout;
    public boolean focused;

    public TextSubstitution(String fieldKey, String text) {
        this.fieldKey = fieldKey;
        this.text = text;
    }
}
