// Stand-in for Compose's AnimationResult: the animation's state when it ended.
package unnamed;

public final class DriveResult {
    public final AnimationProgress endState;

    public DriveResult(AnimationProgress endState) {
        this.endState = endState;
    }
}
