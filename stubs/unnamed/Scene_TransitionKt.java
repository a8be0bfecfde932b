// Stand-in for the animation library's frame step (doAnimationFrameWithScale) under its merged file name. The stand-in has no frame
// clock (see androidx/compose/animation/core/Animation.kt), so the frame snaps the animation to its target and finishes it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Scene_TransitionKt {
    private Scene_TransitionKt() {
    }

    /** One frame of scope at frameTimeNanos: value = the animation's target, finished, copied into state, then block runs on scope. */
    public static void applyFrame(AnimationFrameScope scope, long frameTimeNanos, float durationScale, ValueSource animation,
            AnimationStateHolder state, Function1 block) {
        scope.lastFrameTimeNanos = frameTimeNanos;
        ((MutableState) scope.currentValue).setValue(animation.currentValue());
        scope.finishedTimeNanos = frameTimeNanos;
        scope.runningState.setValue(false);
        AnimationStates.updateState(scope, state);
        block.invoke(scope);
    }
}
