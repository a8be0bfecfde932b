/*
 * A composable content block that draws nothing, used where MapPinsContent is given no content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** MapPinsContent's default content: an empty block. */
public final class DefaultContent implements Function3 {
    /**
     * One shared instance, since the block holds no state.
     */
    public static final DefaultContent NONE = new DefaultContent();

    private DefaultContent() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
