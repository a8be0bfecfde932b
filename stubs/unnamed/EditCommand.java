// Stand-in for Compose's EditCommand: one edit of a text field's buffer (from the input method).
package unnamed;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
