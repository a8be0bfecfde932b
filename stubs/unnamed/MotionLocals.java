// Stand-in for the app's reduce-motion CompositionLocal (a Boolean); when no host provides it, motion is not reduced.
package unnamed;

public final class MotionLocals {
    public static final LocalKey LOCAL_REDUCE_MOTION = new LocalKey("LocalReduceMotion", () -> Boolean.FALSE);

    private MotionLocals() {
    }
}
