// Stand-in: under this holder's name, the modifier that reports its node's focus changes to a block (EventModifiers.onFocusChanged); the TV DNS list moves its preview to the row that takes the focus.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PositionCallbacks {
    private PositionCallbacks() {
    }

    public static Modifier2 onPositioned(Modifier modifier, Function1 block) {
        return EventModifiers.onFocusChanged(modifier, block);
    }
}
