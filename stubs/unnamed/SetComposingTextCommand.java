// Stand-in for the UI library's SetComposingTextCommand: the text replaces the composition (or the selection) and becomes
// the new composition; the cursor goes newCursorPosition from its end (> 0) or start (<= 0).
package unnamed;

/**
 * Unlike the library class, whose equals compares text and cursor position, this stub keeps
 * identity equality.
 */
public final class SetComposingTextCommand implements EditCommand {
    public final StyledText annotatedText;
    public final int newCursorPosition;

    public SetComposingTextCommand(StyledText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        String text = this.annotatedText.text;
        int start = buffer.compositionStart != -1 ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.compositionStart != -1 ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.replace(text, start, end);
        if (text.isEmpty()) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        } else {
            buffer.compositionStart = start;
            buffer.compositionEnd = start + text.length();
        }
        int base = this.newCursorPosition > 0 ? start + text.length() - 1 : start;
        int cursor = Math.max(0, Math.min(base + this.newCursorPosition, buffer.content.length()));
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + this.annotatedText.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
