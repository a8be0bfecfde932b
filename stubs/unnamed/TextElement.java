/*
 * Gives a node's semantics its text, unless text is already set.
 */
package unnamed;

/** Stand-in for the text that a Text node shows (its text layout element). */
public final class TextElement implements Modifier2.Element, NodeSemantics.Source {
    public final String text;

    public TextElement(String text) {
        this.text = text;
    }

    @Override
    public void describe(NodeSemantics into) {
        if (into.text == null) {
            into.text = this.text;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextElement && java.util.Objects.equals(((TextElement) other).text, this.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.text);
    }

    @Override
    public String toString() {
        return "text=" + this.text;
    }
}
