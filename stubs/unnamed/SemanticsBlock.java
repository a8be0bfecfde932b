// Stand-in for a semantics block (kind 28) a modifier adds: the stand-in's semantics carry only what nodes set
// themselves, so this block adds no property.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsBlock implements Function1 {
    public final byte kind;

    public SemanticsBlock(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object receiver) { return Unit.INSTANCE; }
}
