// Stand-in for Compose's animation entry points under this holder's names; there is no frame clock, so values snap to their targets.
package unnamed;

public final class Animations {
    private Animations() {
    }

    /** Animatable(initialValue). */
    public static AnimatedValue create(float initialValue) {
        return new AnimatedValue(initialValue, null, null, 0);
    }

    /** animateFloatAsState(target, spec, label): a remembered state that takes each target at once. */
    public static AnimatedState animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new AnimationProgress(target);
            composer.updateRememberedValue(remembered);
        }
        AnimationProgress state = (AnimationProgress) remembered;
        state.setValue(target);
        return state;
    }

    /** Modifier.animateContentSize(): the size follows the content at once. */
    public static Modifier2 animateContentSize(Modifier modifier) {
        return modifier.then(EmptyModifier.INSTANCE);
    }

    /** Offset.VectorConverter; the stand-in Animatable snaps to its target and never converts. */
    public static final ValueConverter OFFSET_CONVERTER = new ValueConverter() {
    };
}
