package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The effect of an animated offset (kind 8): the animated value moves to the target's value. */
public final class AnimateEffectLambda implements Function2 {
    public final State target;
    public final AnimatedValue animated;
    public final byte kind;

    public AnimateEffectLambda(Object target, AnimatedValue animated, Continuation completion, byte kind) {
        this.target = (State) target;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.animated.snapTo(this.target.getValue());
        return Unit.INSTANCE;
    }
}
