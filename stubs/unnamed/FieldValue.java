// Stand-in: the UI library's TextFieldValue under the name some callers build it by (see EditorValue).
package unnamed;

public class FieldValue extends EditorValue {
    public FieldValue(StyledText text, long selection, SelectionRange composition) {
        super(text, selection, composition);
    }
}
