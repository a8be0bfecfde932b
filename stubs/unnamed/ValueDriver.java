// Stand-in for Compose's Animatable.animateTo (with its defaults mask): with no frame clock the value snaps to the target.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueDriver {
    public static Object driveTo(AnimatedValue value, Object target, Object spec, Continuation continuation, int defaults) {
        value.snapTo(target);
        return new DriveResult(value.progress);
    }
}
