// Stand-in for the merged composable-singleton lambdas (one class, kind by a byte) behind ComposeUtilsKt's CONTENT_BLOCK (12), SECONDARY_CONTENT_BLOCK (21) and an unkept block (22). Nothing in the tree composes them and their bodies are not in the tree, so composing one fails.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SingletonContent implements Function2, Function3 {
    public final byte kind;

    public SingletonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("composable singleton " + this.kind + " is not in this tree");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
