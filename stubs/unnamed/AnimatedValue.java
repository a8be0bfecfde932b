// Stand-in for Compose's Animatable: a value animated towards a target; there is no frame clock, so it snaps to the target.
package unnamed;

public class AnimatedValue implements OutlineEffect {
    public final Object typeConverter;
    public final Object visibilityThreshold;
    /** The animation's state: the current value. */
    public final AnimationProgress progress;
    private Object targetValue;

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label) with defaults. */
    public AnimatedValue(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.progress = new AnimationProgress(initialValue);
        this.targetValue = initialValue;
    }

    public final Object getValue() {
        return this.progress.getValue();
    }

    public final Object getTargetValue() {
        return this.targetValue;
    }

    /** The value now, under the name a size animation reads it by. */
    public final Object currentValue() {
        return getValue();
    }

    /** The target as a state (its value is the target value). */
    public final State getTarget() {
        return () -> this.targetValue;
    }

    /** snapTo / animateTo: the value becomes the target at once. */
    public final void snapTo(Object target) {
        this.targetValue = target;
        this.progress.setValue(target);
    }

    private AnimationStateHolder internalState;

    /** The Animatable's internal AnimationState: over the same value state as progress. */
    public final AnimationStateHolder getInternalState() {
        if (this.internalState == null) {
            this.internalState = new AnimationStateHolder(this.progress);
        }
        return this.internalState;
    }

    /** The value kept inside the bounds; the stand-in sets no bounds, so every value is inside. */
    public final Object clampToBounds(Object value) {
        return value;
    }
}
