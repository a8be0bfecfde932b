package unnamed;

import kotlin.jvm.functions.Function0;

/** The value a focus node registers with the saveable registry (kind 7): the id of the focused item, restored after recreation. */
public final class IdProvider implements Function0 {
    public final byte kind;
    public final Object id;

    public IdProvider(byte kind, Object id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return this.id;
    }
}
