// Stand-in for a merged static holder under this name: a lazy value read through its property (kotlin-reflect storage)
// and the animation duration scale of a coroutine context.
package unnamed;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class TextSelectionHelper {
    private TextSelectionHelper() {
    }

    /** getValue(lazy, property): the lazy value (computed on first read). */
    public static Object getValue(Object lazy, Object property) {
        return lazy instanceof Lazy ? ((Lazy) lazy).getValue() : ((Function0) lazy).invoke();
    }

    /** The context's animation duration scale: the stand-in puts no scale in a context, so it is 1. */
    public static float readInterval(CoroutineContext context) {
        return 1.0f;
    }
}
