// Stand-in for the UI library's draw blocks built from cached draw parameters (kind 9: a shadow painter's body). The stand-in renders nothing, so running one draws nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBlock implements Function1 {
    public final Object params;
    public final byte kind;

    public DrawBlock(Object params, byte kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
