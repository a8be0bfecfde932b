package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The drawer's focus callback (kind 13): the drawer is expanded while focus is inside it. */
public final class FocusStateLambda implements Function1 {
    public final MutableState expanded;
    public final byte kind;

    public FocusStateLambda(Object expanded, byte kind) {
        this.expanded = (MutableState) expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        this.expanded.setValue(((FocusStateValue) focusState).hasFocus());
        return Unit.INSTANCE;
    }
}
