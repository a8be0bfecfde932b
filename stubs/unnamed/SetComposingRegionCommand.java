// Stand-in for the UI library's SetComposingRegionCommand: marks [start, end) (clamped, either order) as the composition; an empty region clears it.
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int length = buffer.content.length();
        int s = Math.max(0, Math.min(this.start, length));
        int e = Math.max(0, Math.min(this.end, length));
        if (s == e) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        } else {
            buffer.compositionStart = Math.min(s, e);
            buffer.compositionEnd = Math.max(s, e);
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
