// Stand-in: the default factory of a static composition local; with no default in the tree, reading it unprovided fails.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultCodecLambda implements Function0 {
    public final byte $kind;

    public DefaultCodecLambda(byte kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
