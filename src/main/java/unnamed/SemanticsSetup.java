package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block (kind 15): marks the text as a heading. */
public final class SemanticsSetup implements Function1 {
    public final byte kind;

    public SemanticsSetup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).set("Heading", Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
