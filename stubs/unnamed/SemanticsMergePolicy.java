// Stand-in for the merge policies of Compose's semantics keys (kinds 6, 14, 15): merging keeps the parent's value.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsMergePolicy implements Function2 {
    public final byte kind;

    public SemanticsMergePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue;
    }
}
