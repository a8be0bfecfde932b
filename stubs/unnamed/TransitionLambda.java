// Stand-in for the connect graph's transition functions (kinds 1 enter, 2 exit, 3 pop enter, 4 pop exit): a fade in
// or out for the navigation scope; status is kept as the key they were made for.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionLambda implements Function1 {
    public final byte kind;
    public final Object status;

    public TransitionLambda(byte kind, Object status) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public Object invoke(Object scope) {
        return this.kind == 1 || this.kind == 3 ? TransitionFactory.enter(null, 3) : TransitionFactory.exit(null, 3);
    }
}
