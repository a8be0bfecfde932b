/*
 * Layout-aware modifier node that keeps the last long value passed to b. It calls onChange with
 * that value wrapped in rx2 only when rx2.a reports a difference.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class TrackedLongValue extends d34 implements LayoutAwareModifierNode {
    public Function1 onChange;
    public long value;

    @Override
    public final void b(long size) {
        if (!rx2.a(this.value, size)) {
            this.onChange.invoke(new rx2(size));
            // The field is updated after the callback runs, so onChange still sees the previous
            // value in this field.
            this.value = size;
        }
    }

    @Override
    public final boolean J0() {
        return true;
    }
}
