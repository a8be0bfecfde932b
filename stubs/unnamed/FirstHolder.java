// Stand-in for Compose animation's EnterTransition: the transition data it carries.
package unnamed;

public class FirstHolder {
    public final TransitionData data;

    public FirstHolder(TransitionData data) {
        this.data = data;
    }
}
