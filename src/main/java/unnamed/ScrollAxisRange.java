/*
 * Describes a scroll axis through two suppliers that are read lazily: toString invokes both each
 * time, so it shows the current value and maximum, with reverseScrolling always printed as false.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 maxValue;
    public final Function0 value;

    public ScrollAxisRange(Function0 callback0, Function0 callback1) {
        this.value = callback0;
        this.maxValue = callback1;
    }

    public String toString() {
        Object currentValue = this.value.invoke();
        Object currentMaxValue = this.maxValue.invoke();
        return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=false)";
    }
}
