package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the node of ValueElement: keeps the element's callback. */
public final class CallbackNode extends ModifierNode {
    public Function1 callback;
}
