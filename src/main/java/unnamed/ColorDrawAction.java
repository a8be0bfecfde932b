package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The map pin's pulse drawing (kind 9): fills the drawn area with the pulse colour. */
public final class ColorDrawAction implements Function1 {
    public final byte kind;
    public final long color;

    public ColorDrawAction(byte kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        NodeDrawScope drawScope = (NodeDrawScope) scope;
        drawScope.fillRect(this.color, drawScope.getDrawScope().size());
        return Unit.INSTANCE;
    }
}
