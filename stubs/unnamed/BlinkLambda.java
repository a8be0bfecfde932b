// Stand-in for the cursor's blink-restart effect (kind 4): each new text or caret position shows the cursor again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlinkLambda implements Function2 {
    public final BlinkState blinkState;
    public final Object completion;
    public final byte kind;

    public BlinkLambda(BlinkState blinkState, Object completion, byte kind) {
        this.blinkState = blinkState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.blinkState.restart();
        return Unit.INSTANCE;
    }
}
