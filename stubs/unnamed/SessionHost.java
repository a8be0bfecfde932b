// Stand-in for the UI text library's simple text node (TextStringSimpleNode): its key, text settings, layout state and substitution.
package unnamed;

public class SessionHost extends ModifierNode {
    public String fieldKey;
    public TextSubstitution fieldState;
    public TextStyleInfo textStyle;
    public FontResolver paragraphStyle;
    public int maxLines = Integer.MAX_VALUE;
    public int minLines = 1;
    public int overflow = 1;
    public boolean softWrap = true;
    public ColorSource spanStyleHolder;
    public TextLayoutState layoutState;

    /** The substitution's layout while it is shown, else the node's own. */
    public TextLayoutState getLayoutState() {
        TextSubstitution s = this.fieldState;
        if (s != null && s.focused && s.layout != null) {
            return s.layout;
        }
        return this.layoutState;
    }

    /** A colour producer overriding the style's colour. */
    public interface ColorSource {
        long color();
    }
}
