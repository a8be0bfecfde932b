// Stand-in for a merged zero-argument lambda of the UI library (target, kind); kind 8 is AttachableHost's lazy host state.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectorLambda implements Function0 {
    public final Object target;
    public final byte kind;

    public SelectorLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 8 would build the host state of an AttachableHost from its state holder and action handler; that body is not
     * in this tree (HostState has no implementation here) and nothing reads the state, so it fails rather than guess.
     */
    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("SelectorLambda kind " + kind + ": the lambda's body is not in this tree");
    }
}
