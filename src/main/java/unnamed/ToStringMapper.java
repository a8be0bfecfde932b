package unnamed;

import kotlin.jvm.functions.Function1;

/** A value's text, as a join of values writes it (kind 2: a protocol of a filter by its API key); kind tells the merged lambdas apart. */
public final class ToStringMapper implements Function1 {
    public final byte kind;

    public ToStringMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 2 && value instanceof ConnectionProtocol) {
            return ((ConnectionProtocol) value).key;
        }
        if (this.kind == 2 && value instanceof ServerType) {
            return ((ServerType) value).key;
        }
        return String.valueOf(value);
    }
}
