/*
 * Immutable pair of an integer offset and a Direction, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

public final class AnchorInfo {
    public final int offset;
    public final Direction direction;

    public AnchorInfo(int offset, Direction direction) {
        this.direction = direction;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnchorInfo)) {
            return false;
        } else {
            AnchorInfo that = (AnchorInfo)other;
            if (this.direction == that.direction && this.offset == that.offset) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int directionHash = this.direction.hashCode();
        int offsetHash = Integer.hashCode(this.offset);
        // Combines direction, then offset, with the usual multiplier 31 plus a constant 1.
        // Direction must be non-null because its hashCode is called directly.
        return (directionHash * 31 + offsetHash) * 31 + 1;
    }

    @Override
    public String toString() {
        // selectableId is fixed text here, not a field, so equals and hashCode never vary with it.
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=1)";
    }
}
