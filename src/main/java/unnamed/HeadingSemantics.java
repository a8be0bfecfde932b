package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block that marks its node as a heading (kinds 8, 9 and 26: a screen's heading text). */
public final class HeadingSemantics implements Function1 {
    public final byte kind;

    public HeadingSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsScope) receiver).set("Heading", Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
