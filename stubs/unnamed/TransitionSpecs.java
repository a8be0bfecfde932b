// Stand-in for the animation library's enter/exit transition builders (fadeIn, slideIn, ... and enter togetherWith exit).
package unnamed;

public final class TransitionSpecs {
    private TransitionSpecs() {
    }

    public static TransitionFactory enterFade(Object spec, int defaults) {
        return TransitionFactory.part("fadeIn", spec, null);
    }

    public static TransitionFactory exitFade(Object spec, int defaults) {
        return TransitionFactory.part("fadeOut", spec, null);
    }

    public static TransitionFactory enterSlide(Object spec, int defaults) {
        return TransitionFactory.part("slideIn", spec, null);
    }

    public static TransitionFactory exitSlide(int defaults) {
        return TransitionFactory.part("slideOut", null, null);
    }

    /** enter togetherWith exit: both kept, enter first. */
    public static Object[] pair(TransitionFactory enter, TransitionFactory exit) {
        return new Object[] {enter, exit};
    }
}
