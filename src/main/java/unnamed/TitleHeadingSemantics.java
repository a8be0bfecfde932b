package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block of a screen title (kinds 13, 14, 15): the text is a heading, as screen readers jump by. */
public final class TitleHeadingSemantics implements Function1 {
    public final byte kind;

    public TitleHeadingSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        SemanticsSetters.heading(semantics);
        return Unit.INSTANCE;
    }
}
