// Stand-in for Compose's EditingBuffer: a text field's text while it is edited, its selection and its composing region (-1 when there is none).
package unnamed;

public class EditingBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Replaces start..end with the text; the cursor goes after it and the composing region ends. */
    public final void replace(String text, int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        this.content.replace(from, to, text);
        this.selectionStart = from + text.length();
        this.selectionEnd = this.selectionStart;
        this.compositionStart = -1;
        this.compositionEnd = -1;
    }

    public final void setSelection(int start, int end) {
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    @Override
    public String toString() {
        return this.content.toString();
    }
}
