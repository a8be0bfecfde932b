// Stand-in for Compose animation's ExitTransition: the transition data it carries.
package unnamed;

public class FadeHolder {
    public final TransitionData data;

    public FadeHolder(TransitionData data) {
        this.data = data;
    }
}
