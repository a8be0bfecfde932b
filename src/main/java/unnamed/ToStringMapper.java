package unnamed;

import kotlin.jvm.functions.Function1;

/** A value's text, as a join of values writes it; kind tells the merged lambdas apart. */
public final class ToStringMapper implements Function1 {
    public final byte kind;

    public ToStringMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(value);
    }
}
