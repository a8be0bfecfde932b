// Stand-in for Compose animation's TransitionData: the fade and the scale of an enter or exit transition (null when absent).
package unnamed;

public final class TransitionData {
    public final Fade fade;
    public final SizeSpec size;

    public TransitionData(Fade fade, SizeSpec size) {
        this.fade = fade;
        this.size = size;
    }

    /** The slide of the transition (null when absent). */
    public SlideSpec slide;

    /** TransitionData(fade, slide, changeSize, scale, hold, effects) with its defaults: the parts not given stay null. */
    public TransitionData(Fade fade, SlideSpec slide, SizeSpec changeSize, Object scale, Object effects, int defaults) {
        this(fade, changeSize);
        this.slide = slide;
    }
}
