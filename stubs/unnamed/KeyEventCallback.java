// Stand-in for a key-focus node's callbacks: kind 6 asks the focus target a move found to take focus (the direction is kept);
// kind 7 is the node's ruler block, which has no rulers to set in the stand-in.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyEventCallback implements Function1 {
    public final Object target;
    public final byte kind;

    public KeyEventCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
                return arg instanceof ServiceCleaner && ((ServiceCleaner) arg).requestFocus();
            case 7:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("KeyEventCallback kind " + this.kind);
        }
    }
}
