package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block that gives its node a content description (kinds 19 and 28: an icon label and the search field). */
public final class ContentDescriptionSemantics implements Function1 {
    public final String description;
    public final byte kind;

    public ContentDescriptionSemantics(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        e26.h((SemanticsPropertyReceiver) receiver, this.description);
        return Unit.INSTANCE;
    }
}
