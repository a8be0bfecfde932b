package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable body kept with its group key. It is
 * invoked with its parameters, then the composer and the changed flags; the body runs inside a
 * group of its key, with the same arguments.
 */
public final class ComposableBlock implements Function2, Function3, Function4, Function5, sp0, ComposableFunction, ComposableHolder, ComposableSlot {
    public final boolean tracked;
    public final int key;
    public Object block;

    public ComposableBlock(boolean tracked, int key, Object block) {
        this.tracked = tracked;
        this.key = key;
        this.block = block;
    }

    private Composer open(Object composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(this.key);
        return c;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = open(composer);
        Object result = ((Function2) this.block).invoke(c, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = open(composer);
        Object result = ((Function3) this.block).invoke(p1, c, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = open(composer);
        Object result = ((Function4) this.block).invoke(p1, p2, c, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        Composer c = open(composer);
        Object result = ((Function5) this.block).invoke(p1, p2, p3, c, changed);
        c.end(false);
        return result;
    }

    /** The block is replaced when a remembered lambda is composed again with a new body. */
    public void update(Object block) {
        this.block = block;
    }
}
