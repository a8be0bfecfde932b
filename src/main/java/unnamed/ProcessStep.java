/*
 * Stores the arguments for one StepView.draw call and replays them when invoked with a Composer,
 * ignoring the second argument.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProcessStep implements Function2 {

    public final StepState context;
    public final Modifier2 spec;
    public final long timeout;
    public final long deadline;
    public final byte flags;
    public final byte mode;

    public ProcessStep(StepState context, Modifier2 spec, long timeout, long deadline, int flags, int mode) {
        this.context = context;
        this.spec = spec;
        this.timeout = timeout;
        this.deadline = deadline;
        // Both values are cut to a byte, so values above 127 wrap; for example, 200 is stored as
        // -56.
        this.flags = (byte) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer compose = (Composer) p1;
        // Bit 0 of flags is always set before spreading.
        int bits = AppUtils.spreadBits(flags | 1);
        StepView.draw(context, spec, timeout, deadline, compose, bits, mode);
        return Unit.INSTANCE;
    }
}
