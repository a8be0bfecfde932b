// Stand-in: a size-seeking handler's placement block: kind 1 places the forward (lookahead) sample, kind 0 the backward one, at the origin.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionCallback implements Function1 {
    public final SeekPointHandler handler;
    public final byte kind;

    public PositionCallback(SeekPointHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutMeasure sample = this.kind == 1 ? this.handler.forwardSample : this.handler.backwardSample;
        if (sample != null) {
            Placer.placeDefault((Placer) scope, sample, 0, 0, 0.0f, 8);
        }
        return Unit.INSTANCE;
    }
}
