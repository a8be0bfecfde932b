// Stand-in for Compose animation's EnterTransitionImpl: an enter transition made of the given transition data (one part holding it).
package unnamed;

public final class EnterSpec extends TransitionFactory {
    public final TransitionData data;

    public EnterSpec(TransitionData data) {
        this.data = data;
        this.parts.add(new Object[] {"enter", data, null});
    }
}
