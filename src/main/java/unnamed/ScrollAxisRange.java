package unnamed;

public final class ScrollAxisRange {
    public final Callback0 maxValue;
    public final Callback0 value;

    public ScrollAxisRange(Callback0 callback0, Callback0 callback1) {
        this.value = callback0;
        this.maxValue = callback1;
    }

    /**
     * Both callbacks run on every call, so the text shows current values rather than
     * construction-time ones; reverseScrolling is always printed as false.
     */
    public String toString() {
        Object currentValue = this.value.invoke();
        Object currentMaxValue = this.maxValue.invoke();
        return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=false)";
    }
}
