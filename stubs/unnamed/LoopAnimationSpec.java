// Stand-in for Compose's infiniteRepeatable(animation): the spec it repeats.
package unnamed;

public final class LoopAnimationSpec {
    public final Object animation;

    public LoopAnimationSpec(Object animation) {
        this.animation = animation;
    }
}
