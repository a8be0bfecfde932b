// Stand-in: the horizontal start offset of a slide-in, from the full width: kind 0 starts one full width away (from the end side).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetFunction implements Function1 {
    public final byte kind;

    public OffsetFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullWidth) {
        return ((Number) fullWidth).intValue();
    }
}
