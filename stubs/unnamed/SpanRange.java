// Stand-in for the UI library's AnnotatedString.Range: an item (a style, a link, a placeholder) over start..end of a text, with a tag.
package unnamed;

import java.util.Objects;

public final class SpanRange<T> {
    public final T item;
    /** The same item under the name the link code reads. */
    public final T span;
    public final int start;
    public final int end;
    public final String tag;

    public SpanRange(T item, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.span = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public SpanRange(int start, int end, T item) {
        this(item, start, end, "");
    }

    /** copy(item = item) with the other parts kept (the {@code $default} form). */
    public static SpanRange copy(SpanRange range, Object item, int start, int defaults) {
        return new SpanRange(item, (defaults & 2) != 0 ? range.start : start, range.end, range.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanRange)) {
            return false;
        }
        SpanRange<?> range = (SpanRange<?>) other;
        return Objects.equals(this.item, range.item) && this.start == range.start && this.end == range.end && Objects.equals(this.tag, range.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.item, this.start, this.end, this.tag);
    }
}
