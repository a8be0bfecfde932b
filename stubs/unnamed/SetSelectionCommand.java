// Stand-in for the UI library's SetSelectionCommand: sets the selection to [start, end), clamped to the text.
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int length = buffer.content.length();
        buffer.setSelection(Math.max(0, Math.min(this.start, length)), Math.max(0, Math.min(this.end, length)));
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
