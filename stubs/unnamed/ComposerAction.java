// Stand-in for the composer's node-apply blocks: kind 15 is the apply(Unit) step after the key hash, which has nothing to set on a stand-in node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerAction implements Function2 {
    public final byte kind;

    public ComposerAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (this.kind != 15) {
            throw new IllegalStateException("ComposerAction kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
