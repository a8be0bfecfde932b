package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged name: a one-argument lambda of a TV surface (kind 5, built with its
 * clickable flag; its body did not survive, so it sets nothing), and Modifier.semantics under the
 * name withProperties.
 */
public final class ClickableModifier implements Function1 {
    public final byte kind;
    public final boolean flag;

    public ClickableModifier(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }

    public static Modifier2 withProperties(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }
}
