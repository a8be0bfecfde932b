// Stand-in for Compose's AnnotatedString: a text and its style ranges (the tree's StyledText is one too).
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AnnotatedString {
    public final String value;
    /** The style ranges over the text (empty when it has none). */
    public final List annotations;

    public AnnotatedString(String value) {
        this(value, null);
    }

    public AnnotatedString(String value, List annotations) {
        this.value = value;
        this.annotations = annotations != null ? annotations : Collections.emptyList();
    }

    public AnnotatedString(List annotations, String value) {
        this(value, annotations);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).value.equals(this.value)
                && ((AnnotatedString) other).annotations.equals(this.annotations);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() * 31 + this.annotations.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
