// Stand-in: a merged kind-switch lambda of the text library; kind 25 keeps the ranges that are not paragraph styles.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangeFilter implements Function1 {
    private final int kind;

    public RangeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return !(item instanceof ParagraphStyle);
    }
}
