// Stand-in for a merged kind-switch semantics block: kind 9 marks a title text as a heading.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSemanticsAction implements Function1 {
    public final byte kind;

    public TextSemanticsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 9:
                SemanticsSetters.heading(scope);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextSemanticsAction kind " + this.kind + " is not written");
        }
    }
}
