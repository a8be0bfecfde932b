/*
 * Kinds of trace steps, each with a float size ranging from 6 for You to 12 for Exit.
 */
package unnamed;

public enum TraceStepType {
    YouExposed(8.0f),
    YouExposedPlain(8.0f),
    You(6.0f),
    Target(10.0f),
    TargetFailed(10.0f),
    Entry(10.0f),
    Exit(12.0f);

    public final float size;

    TraceStepType(float size) {
        this.size = size;
    }
}
