// Stand-in: the supertypes computation of a refined captured type constructor: the original's supertypes, each refined.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final CapturedHead head;
    public final ScopeContext refiner;
    public final byte kind;

    public DeferredCall(CapturedHead head, ScopeContext refiner, byte kind) {
        this.head = head;
        this.refiner = refiner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List supertypes = (List) this.head.supertypes.invoke();
        ArrayList refined = new ArrayList(supertypes.size());
        for (Object supertype : supertypes) {
            refined.add(((ScopeElement) supertype).copyWithContext(this.refiner));
        }
        return refined;
    }
}
