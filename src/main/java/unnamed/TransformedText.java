/*
 * Immutable pair of annotated text and an offset mapping, equal only when both parts are equal.
 */
package unnamed;

public final class TransformedText {

    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TransformedText) {
            TransformedText that = (TransformedText)other;
            if (CollectionUtils2.areEqual(this.text, that.text)) {
                // The mapping uses its own equals, so a null mapping on this side throws
                // NullPointerException.
                return this.offsetMapping.equals(that.offsetMapping);
            }
        }

        return false;
    }

    public int hashCode() {
        // The hash is 31 times the text hash plus the mapping hash, so both fields must be
        // non-null.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
