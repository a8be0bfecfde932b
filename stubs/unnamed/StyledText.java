// Stand-in: the UI library's AnnotatedString under the tree's readable name: its text and the ranges over it (styles, paragraph styles, links).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StyledText extends AnnotatedString implements CharSequence {
    public final String text;
    /** Every range over the text, or null when it has none. */
    public final List spans;
    /** The ranges whose item is a paragraph style, or null when there are none. */
    public final List paragraphStyles;

    public StyledText(String text, List spans) {
        super(text, spans);
        this.text = text;
        this.spans = spans == null || spans.isEmpty() ? null : spans;
        List paragraphs = null;
        if (this.spans != null) {
            for (Object range : this.spans) {
                if (((SpanRange) range).item instanceof ParagraphStyle) {
                    if (paragraphs == null) {
                        paragraphs = new ArrayList();
                    }
                    paragraphs.add(range);
                }
            }
        }
        this.paragraphStyles = paragraphs;
    }

    public StyledText(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    /** The text from start to end with the ranges that overlap it, cut to it. */
    @Override
    public CharSequence subSequence(int start, int end) {
        if (start == 0 && end == this.text.length()) {
            return this;
        }
        return new StyledText(this.text.substring(start, end), StyledTexts.annotationsInRange(this, start, end, null));
    }

    @Override
    public String toString() {
        return this.text;
    }
}
