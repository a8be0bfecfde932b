package unnamed;

/** Stand-in for the visibility threshold that AnimatedFloat's second spring is given (a boxed float). */
public final class ThresholdValue {
    public final float value;

    public ThresholdValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThresholdValue && ((ThresholdValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
