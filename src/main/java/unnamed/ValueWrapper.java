/*
 * Exposes one Rect2 through BaseValue's getValue.
 */
package unnamed;

// Wraps a single value; equality and hash code follow the wrapped value.
public final class ValueWrapper extends BaseValue {
    public final Rect2 value;

    public ValueWrapper(Rect2 value) {
        this.value = value;
    }

    @Override
    public final Rect2 getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once; otherwise other must be a ValueWrapper whose
        // Rect2 equals this one.
        if (this != other) {
            if (other instanceof ValueWrapper) {
                Rect2 otherValue = ((ValueWrapper) other).value;
                if (this.value.equals(otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value must be non-null here: a null value throws NullPointerException, as it also does
        // in equals.
        return this.value.hashCode();
    }
}
