package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The vector painter's invalidate callback (kind 13): writes the painter's invalidation state, so what drew it draws again. */
public final class PainterInvalidateCallback implements Function0 {
    public final FlippablePainter painter;
    public final byte kind;

    public PainterInvalidateCallback(FlippablePainter painter, byte kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.painter.invalidationState.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
