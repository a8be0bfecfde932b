/*
 * Wraps one alignment value with value semantics: two wrappers are equal when Equality.equal holds
 * for their alignments.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {

    public final AlignmentValue alignment;

    public HorizontalCrossAxisAlignment(AlignmentValue alignment) {
        this.alignment = alignment;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalCrossAxisAlignment)
                if (Equality.equal(alignment, ((HorizontalCrossAxisAlignment) other).alignment))
                    return true;
            return false;
        }
        return true;
    }

    /**
     * Only the bias is hashed, so alignments that Equality.equal treats as equal must share a bias
     * for hashing to agree with equals.
     */
    public int hashCode() {
        return Float.hashCode(alignment.bias);
    }

    public String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + alignment + ')';
    }
}
