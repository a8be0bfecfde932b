/*
 * Calls a confirmation UI function with captured arguments when invoked with a composer and an
 * Integer. Mode 0 calls CoreUtils.ConfirmDialog, and any other mode calls SharedUi.ConfirmPrompt.
 * Both receive the source, both callbacks, the enabled flag, the composer and ts0.x0(1), and Unit
 * is returned.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PairAction implements Function2 {
    public final LastExit source;
    public final byte mode;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final boolean enabled;

    /**
     * The flags argument is not stored.
     */
    public PairAction(LastExit source, Function0 onSuccess, Function0 onFailure, boolean enabled, int flags, byte mode) {
        this.mode = mode;
        this.source = source;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                eh2 composer = (eh2) obj;
                ((Integer) obj2).getClass();
                CoreUtils.ConfirmDialog(this.source, this.onSuccess, this.onFailure, this.enabled, composer, ts0.x0(1));
                return unit;
            default:
                eh2 promptComposer = (eh2) obj;
                ((Integer) obj2).getClass();
                SharedUi.ConfirmPrompt(this.source, this.onSuccess, this.onFailure, this.enabled, promptComposer, ts0.x0(1));
                return unit;
        }
    }
}
