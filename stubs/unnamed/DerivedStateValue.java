// Stand-in for the UI library's computed composition-local value: the function that computes it from the other locals (compute).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DerivedStateValue implements StateValue {
    public final Object compute;

    public DerivedStateValue(Object compute) {
        this.compute = compute;
    }

    /** The value computed without a scope of other locals. */
    @Override
    public Object getValue() {
        return ((Function1) this.compute).invoke(null);
    }
}
