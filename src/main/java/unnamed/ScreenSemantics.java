package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block (kind 0): the screen's pane title is its heading. */
public final class ScreenSemantics implements Function1 {
    public final String heading;
    public final byte kind;

    public ScreenSemantics(String heading, byte kind) {
        this.heading = heading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).set("PaneTitle", this.heading);
        return Unit.INSTANCE;
    }
}
