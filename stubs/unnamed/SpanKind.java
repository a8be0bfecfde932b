// Stand-in for the UI library's LinkAnnotation.Clickable: the link's tag text, its interaction listener (key) and its link styles.
package unnamed;

import java.util.Objects;

public final class SpanKind extends SpanValue {
    public final String text;
    public final Object key;
    public final SpanFormat style;

    public SpanKind(String text, Object key, SpanFormat style) {
        this.text = text;
        this.key = key;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanKind && ((SpanKind) other).text.equals(this.text) && Objects.equals(((SpanKind) other).key, this.key)
                && Objects.equals(((SpanKind) other).style, this.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.key, this.style);
    }
}
