// Stand-in for the UI library's AnnotatedString.Builder.MutableRange: a style or link pushed at start whose end is set when it is popped.
package unnamed;

public final class SpanMark {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public SpanMark(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** The {@code $default} form: bit 4 leaves the end open, bit 8 gives the empty tag. */
    public SpanMark(Object item, int start, int end, int defaults) {
        this(item, start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }

    /** The finished range; a span still open ends at defaultEnd. */
    public SpanRange toRange(int defaultEnd) {
        int end = this.end == Integer.MIN_VALUE ? defaultEnd : this.end;
        if (end == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new SpanRange(this.item, this.start, end, this.tag);
    }
}
