// Stand-in for the UI library's LinkAnnotation.Url: the link's text and its interaction listener (key).
package unnamed;

import java.util.Objects;

public final class PlainSpan extends SpanValue {
    public final String text;
    public final Object key;

    public PlainSpan(String text, Object key) {
        this.text = text;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlainSpan && ((PlainSpan) other).text.equals(this.text) && Objects.equals(((PlainSpan) other).key, this.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.key);
    }
}
