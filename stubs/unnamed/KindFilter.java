// Stand-in: kotlin-reflect's DescriptorKindFilter: a mask of declaration kinds and the exclusions that go with it.
package unnamed;

import java.util.List;

public final class KindFilter {
    public static final int CLASSIFIERS_MASK = 1 | 2 | 4;
    public static final int FUNCTIONS_MASK = 16;
    public static final int VARIABLES_MASK = 32;
    public static final KindFilter functions = new KindFilter(FUNCTIONS_MASK, EmptyList.INSTANCE);
    public static final KindFilter variables = new KindFilter(VARIABLES_MASK, EmptyList.INSTANCE);
    public final int mask;
    public final List exclusions;

    public KindFilter(int mask, List exclusions) {
        this.mask = mask;
        this.exclusions = exclusions;
    }
}
