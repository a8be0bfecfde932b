package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler. Kind 4 hands the step to the step callback, kind 5 stores the option in the
 * panel's state, kind 7 is a semantics click action (it clicks and reports it was handled).
 */
public final class ClickLambda implements Function0 {
    public final Object target;
    public final Object value;
    public final byte kind;

    public ClickLambda(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    public ClickLambda(Object target, byte kind) {
        this(target, null, kind);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                ((Function1) this.target).invoke(this.value);
                return Unit.INSTANCE;
            case 5:
                ((StateHolder4) this.value).setValue(this.target);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Boolean.TRUE;
        }
    }
}
