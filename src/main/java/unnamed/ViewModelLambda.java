package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The text field magnifier's centre (kind 1): where the magnifier points while a selection handle is dragged, as a packed
 * offset. The field's manager keeps no dragged handle here, so it is Offset.Unspecified and no magnifier shows.
 */
public final class ViewModelLambda implements Function0 {
    /** Offset.Unspecified: NaN in both halves. */
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final ClipboardViewModel manager;
    public final StateHolder4 magnifierSize;
    public final byte kind;

    public ViewModelLambda(ClipboardViewModel manager, StateHolder4 magnifierSize, byte kind) {
        this.manager = manager;
        this.magnifierSize = magnifierSize;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PackedValue(UNSPECIFIED);
    }
}
