package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block (kind 29): the node is described by [title], as a screen reader reads it. */
public final class ContentDescriptionLambda implements Function1 {
    public final String title;
    public final byte kind;

    public ContentDescriptionLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        SemanticsSetters.setContentDescription(semantics, this.title);
        return Unit.INSTANCE;
    }
}
