/*
 * One-argument function object that, when invoked, runs a stored TypeConstructor callback; kind
 * only records which constructor built it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CloseLambda extends LambdaBase implements Function1 {
    public final TypeConstructor callback;
    public final byte kind;

    public CloseLambda(MemberScope memberScope, TypeUniverse typeUniverse, TypeConstructor typeConstructor, List list, boolean z) {
        super(1);
        this.kind = (byte) 1;
        this.callback = typeConstructor;
    }

    public CloseLambda(TypeUniverse typeUniverse, TypeConstructor typeConstructor, List list, boolean z) {
        super(1);
        this.kind = (byte) 0;
        this.callback = typeConstructor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Whatever the kind, the argument must be a non-null ScopeContext (getClass throws
        // NullPointerException on null, the cast throws ClassCastException on another type) before
        // callback.run(); the result is always null.
        switch (kind) {
            case 0:
                ((ScopeContext) obj).getClass();
                this.callback.run();
                return null;
            default:
                ((ScopeContext) obj).getClass();
                this.callback.run();
                return null;
        }
    }
}
