// Stands in for the animation library's fadeIn (d) and fadeOut (e) under an obfuscated holder: (animationSpec, defaults mask).
package unnamed;

public final class n12 {
    private n12() {
    }

    /** fadeIn(animationSpec) with the default initial alpha. */
    public static TransitionFactory d(Object animationSpec, int defaults) {
        return TransitionSpecs.enterFade(animationSpec, defaults);
    }

    /** fadeOut(animationSpec) with the default target alpha. */
    public static TransitionFactory e(Object animationSpec, int defaults) {
        return TransitionSpecs.exitFade(animationSpec, defaults);
    }
}
