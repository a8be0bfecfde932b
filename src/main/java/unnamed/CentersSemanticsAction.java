package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The map pins' semantics (kind 14): the pins' centres and which pins are shown, as semantics values. */
public final class CentersSemanticsAction implements Function1 {
    public final MutableValue pinCenters;
    public final List taggedPins;
    public final byte kind;

    public CentersSemanticsAction(MutableValue pinCenters, List taggedPins, byte kind) {
        this.pinCenters = pinCenters;
        this.taggedPins = taggedPins;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfig config = (SemanticsConfig) receiver;
        config.set("PinCenters", this.pinCenters.getValue());
        config.set("Pins", this.taggedPins);
        return Unit.INSTANCE;
    }
}
