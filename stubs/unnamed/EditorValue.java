// Stand-in for the UI library's TextFieldValue: the text, its selection (a packed range, clamped to the text) and its composition range (null when none).
package unnamed;

import java.util.Objects;

public class EditorValue {
    public final StyledText styledText;
    public final StyledText annotatedString;
    public final long selection;
    public final SelectionRange composition;

    public EditorValue(StyledText text, long selection, SelectionRange composition) {
        this.styledText = text;
        this.annotatedString = text;
        this.selection = clamp(selection, text.text.length());
        this.composition = composition;
    }

    private static long clamp(long range, int max) {
        int start = Math.max(0, Math.min((int) (range >> 32), max));
        int end = Math.max(0, Math.min((int) range, max));
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** The copy with the given parts; mask bit 0 keeps the text, bit 1 the selection, bit 2 the composition. */
    public static EditorValue copy(EditorValue value, StyledText text, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.styledText : text, (mask & 2) != 0 ? value.selection : selection,
                value.composition);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditorValue)) {
            return false;
        }
        EditorValue o = (EditorValue) other;
        return this.selection == o.selection && this.styledText.equals(o.styledText) && Objects.equals(this.composition, o.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.styledText, this.selection, this.composition);
    }
}
