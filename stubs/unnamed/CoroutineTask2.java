// Stand-in for an infinite transition's frame loop: there is no frame clock in the stand-in, so the loop ends at once and the animations keep their start values.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineTask2 implements Function2 {
    public final MutableState frameTime;
    public final EffectHost host;

    public CoroutineTask2(MutableState frameTime, EffectHost host, Continuation completion) {
        this.frameTime = frameTime;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
