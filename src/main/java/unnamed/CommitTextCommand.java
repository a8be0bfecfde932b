/*
 * Edit command that writes text into an editing buffer and then places a collapsed cursor relative
 * to the written text. The text replaces the active composition if there is one, and otherwise the
 * selection. Equality and hashing use only the text's string and the cursor offset.
 */
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final int newCursorPosition;
    public final AnnotatedString text;

    public CommitTextCommand(AnnotatedString annotatedString, int i) {
        this.text = annotatedString;
        this.newCursorPosition = i;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        int i;
        int i2 = editingBuffer.compositionStart;
        AnnotatedString annotatedString = this.text;
        // A compositionStart of -1 means no composition is active, so the current selection range
        // is replaced instead.
        if (i2 != -1) {
            editingBuffer.replace(annotatedString.value, i2, editingBuffer.compositionEnd);
        } else {
            editingBuffer.replace(annotatedString.value, editingBuffer.selectionStart, editingBuffer.selectionEnd);
        }
        int i3 = editingBuffer.selectionStart;
        int i4 = editingBuffer.selectionEnd;
        // The cursor base is the selection end only when the selection is collapsed after the
        // replace; a non-collapsed selection leaves the base at -1.
        int i5 = -1;
        if (i3 == i4) {
            i5 = i4;
        }
        int i6 = i5 + this.newCursorPosition;
        // A positive offset counts from the base, so 1 leaves it unchanged; zero or negative also
        // subtracts the text length. For example, base 5 and text "ab" give 5 for offset 1 and 5 +
        // 0 - 2 = 3 for offset 0.
        if (this.newCursorPosition > 0) {
            i = i6 - 1;
        } else {
            i = i6 - annotatedString.value.length();
        }
        // Clamping keeps the cursor inside the buffer, so any large or negative offset ends up at
        // an edge.
        int coerceIn = Ranges.coerceIn(i, 0, editingBuffer.content.length());
        editingBuffer.setSelection(coerceIn, coerceIn);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        if (!CollectionUtils2.equal(this.text.value, commitTextCommand.text.value) || this.newCursorPosition != commitTextCommand.newCursorPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    public CommitTextCommand(String str, int i) {
        this(new AnnotatedString(str), i);
    }
}
