// Stand-in for Compose's mutable float state: reads are recorded by the composition that runs, writes invalidate it.
package unnamed;

public class FloatHolder extends StateObject implements OutlineStyle {
    private volatile float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public final float getValue() {
        recordRead();
        return this.value;
    }

    public final float read() {
        return getValue();
    }

    /** MutableFloatState.floatValue: the value under that name. */
    public final float floatValue() {
        return getValue();
    }

    public final void setValue(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            notifyWrite();
        }
    }
}
