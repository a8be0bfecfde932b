/*
 * Wraps a pointer icon type number; equality requires exactly this class and the same number.
 */
package unnamed;

public final class PointerIconType implements PointerIcon {

    public final short type;

    /**
     * The int is cast to short, so 65537 is stored as 1 and equals a type made from 1.
     */
    public PointerIconType(int type) {
        this.type = (short) type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!PointerIconType.class.equals(other != null ? other.getClass() : null)) return false;
        PointerIconType that = (PointerIconType) other;
        return this.type == that.type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return LongHashUtil.format("AndroidPointerIcon(type=", type, ")");
    }
}
