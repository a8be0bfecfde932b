package unnamed;

/** Stand-in for Compose's tween() in its $default form (bit 2: no delay, bit 4: default easing). */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int defaults, Object easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }
}
