/*
 * Mutable record of one animation's progress, spec, timing, current value and completion flag.
 * Callers read and write its fields directly.
 */
package unnamed;

public final class AnimationState {
    public long playTimeNanos;
    public FloatVector initialVelocity;
    /**
     * Only this reference is final: it starts as a zero FloatVector, and any later change has to
     * happen inside that object.
     */
    public final FloatVector start = new FloatVector(0.0F);
    public long durationNanos;
    public long animationSpecDuration;
    public VectorizedSpec animationSpec;
    public boolean isComplete;
    public float value;

    @Override
    public String toString() {
        return "progress nanos: " + playTimeNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete + ", value: " + value + ", start: " + start +", initialVelocity: " + initialVelocity+
                ", durationNanos: "+ durationNanos + ", animationSpecDuration: "+ animationSpecDuration;
    }
}
