package unnamed;

public final class AnimationState {
    public long playTimeNanos;
    public AnimationVector initialVelocity;
    /**
     * Each instance gets its own start vector of 0.0F, and it is never reassigned.
     */
    public final AnimationVector start = new AnimationVector(0.0F);
    public long durationNanos;
    public long animationSpecDuration;
    public AnimationSpec animationSpec;
    public boolean isComplete;
    public float value;

    @Override
    public String toString() {
        // playTimeNanos is printed under the label "progress nanos".
        return "progress nanos: " + playTimeNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete + ", value: " + value + ", start: " + start +", initialVelocity: " + initialVelocity+
                ", durationNanos: "+ durationNanos + ", animationSpecDuration: "+ animationSpecDuration;
    }
}
