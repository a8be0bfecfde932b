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
}
