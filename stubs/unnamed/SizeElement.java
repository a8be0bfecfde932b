package unnamed;

/** Stand-in for Compose's SizeElement (size, width, height, heightIn ...): the bounds in dp (NaN when not set). */
public final class SizeElement implements Modifier2.Element {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Unlike Compose's SizeElement, this one builds no layout node and has no enforceIncoming
     * flag, so equality covers only the four bounds.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return Float.compare(o.minWidth, this.minWidth) == 0 && Float.compare(o.minHeight, this.minHeight) == 0
                && Float.compare(o.maxWidth, this.maxWidth) == 0 && Float.compare(o.maxHeight, this.maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.minWidth) * 31 + Float.hashCode(this.minHeight)) * 31 + Float.hashCode(this.maxWidth)) * 31 + Float.hashCode(this.maxHeight);
    }
}
