package unnamed;

import kotlin.jvm.functions.Function0;

/** A value lambda (kind 0): the animation's current progress, read each time the modifier asks. */
public final class OffsetLambda implements Function0 {
    public final AnimationProgress progress;
    public final byte kind;

    public OffsetLambda(AnimationProgress progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.progress.getValue();
    }
}
