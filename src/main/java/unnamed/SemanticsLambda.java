package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block with no captures: kind 17 marks a headline as a heading; kind 4 (a section letter's clearAndSet) sets nothing. */
public final class SemanticsLambda implements Function1 {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (this.kind == 17) {
            ((SemanticsConfig) receiver).set("Heading", Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
