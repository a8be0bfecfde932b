// Stand-in for Compose animation's TransitionData: the fade and the scale of an enter or exit transition (null when absent).
package unnamed;

public final class TransitionData {
    public final Fade fade;
    public final SizeSpec size;

    public TransitionData(Fade fade, SizeSpec size) {
        this.fade = fade;
        this.size = size;
    }
}
