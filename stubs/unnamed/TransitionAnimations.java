// Stand-in for Compose's rememberInfiniteTransition / InfiniteTransition.animateFloat under this holder's name (see BaseValue).
package unnamed;

public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    public static EffectHost rememberTransition(String label, UiComposer composer, int changed) {
        return BaseValue.createTransition(label, composer, changed);
    }

    /** animateFloat: the float state of the transition's animated value (no frame clock, so it stands at the target). */
    public static PulseAnimationState animateFloat(EffectHost transition, float initialValue, float targetValue, Object spec, String label, Composer composer, int changed, int defaults) {
        AnimatedValue animated = BaseValue.animateFloatValue(transition, initialValue, targetValue, spec, label, composer, changed, defaults);
        return animated::getValue;
    }
}
