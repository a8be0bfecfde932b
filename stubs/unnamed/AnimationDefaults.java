// Stand-in for the UI library's default animation spec of a ripple state layer: a 15 ms linear tween.
package unnamed;

public final class AnimationDefaults {
    public static final TweenSpec defaultSpec = new TweenSpec(15, 0, Easings.LINEAR);

    private AnimationDefaults() {
    }
}
