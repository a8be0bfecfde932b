package unnamed;

import kotlin.jvm.functions.Function1;

/** slideInHorizontally's offset (kind 8): the full size (packed ints) gives the offset whose x is the wrapped function of the width, y 0. */
public final class FunctionWrapper implements Function1 {
    public final Function1 offsetX;
    public final byte kind;

    public FunctionWrapper(Function1 offsetX, byte kind) {
        this.offsetX = offsetX;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        int width = (int) (((Number) fullSize).longValue() >> 32);
        int x = ((Number) this.offsetX.invoke(width)).intValue();
        return (long) x << 32;
    }
}
