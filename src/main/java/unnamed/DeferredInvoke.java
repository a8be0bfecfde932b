/*
 * Passes the stored value to the callback when invoked. The order of the constructor arguments
 * picks the kind: the callback first gives kind 0, and the value first gives kind 1.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredInvoke implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final LastExit value;

    public DeferredInvoke(final LastExit value, final Function1 callback) {
        this.kind = 1;
        this.value = value;
        this.callback = callback;
    }

    public DeferredInvoke(final Function1 callback, final LastExit value) {
        this.kind = 0;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Kind 1 calls back only when the value is not null. Kind 0 calls back even when
                // the value is null.
                if (this.value != null) {
                    this.callback.invoke(this.value);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
