// Stand-in for the UI library's text field selection manager: the field's value and its onValueChange, the selection it last set, whether the field is enabled, whether its toolbar is shown, and what runs when it is disposed.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ClipboardViewModel {
    public EditorValue value;
    public EditorValue textValue;
    public Function1 onValueChange;
    public SelectionRange selection;
    public boolean enabled = true;
    public boolean toolbarShown;
    public Function0 onDispose;

    public ClipboardViewModel(EditorValue value, Function1 onValueChange) {
        this.value = value;
        this.textValue = value;
        this.onValueChange = onValueChange;
    }

    public EditorValue getCurrentValue() {
        return this.value;
    }

    public EditorValue currentValue() {
        return this.value;
    }

    /** A value of the text with the given packed selection. */
    public static EditorValue create(StyledText text, long selection) {
        return new EditorValue(text, selection, null);
    }

    public static EditorValue createValue(StyledText text, long selection) {
        return create(text, selection);
    }

    /** Shows or hides the field's toolbar. */
    public void update(boolean show) {
        this.toolbarShown = show;
    }

    /** Whether the field takes edits (a read-only field still lets its text be selected and copied). */
    public boolean editable = true;
    /** The platform clipboard the field pastes from, or null. */
    public Object clipboard;
    /** What classifies the selected text (a dispatcher holder), or null. */
    public Object textActionHandler;
    /** Which selection handles are shown. */
    public TextOverflowMode handleState = TextOverflowMode.None;
    /** The field's undo history. */
    public TextKeyInput.History undoHistory = new TextKeyInput.History();

    public boolean isEditable() {
        return this.editable;
    }

    public void updateMode(TextOverflowMode mode) {
        this.handleState = mode;
    }

    /** The selected text and its range, or null when nothing is selected. */
    public kotlin.Pair<String, TextRangeValue> selectedTextWithRange() {
        long range = this.value.selection;
        if (TextRangeValue.isCollapsed(range)) {
            return null;
        }
        String text = this.value.annotatedString.text.substring(TextRangeValue.min(range), TextRangeValue.max(range));
        return new kotlin.Pair<>(text, new TextRangeValue(range));
    }

    /** Set once the selection has been read for its first classification. */
    public boolean initialLoad;
}
