// Stand-in for Compose's onFocusChanged/onFocusEvent element: keeps the callback (there is no focus owner in the stand-in, so it is not called).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusChangedElement implements Modifier2.Element {
    public final Function1 onChanged;

    public FocusChangedElement(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    public static Modifier2 onFocusChanged(Modifier modifier, Function1 onChanged) {
        return modifier.then(new FocusChangedElement(onChanged));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusChangedElement && ((FocusChangedElement) other).onChanged == this.onChanged;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onChanged);
    }
}
