// Stands in for the function reference ProtoKeyAdapter's default kind maps with. Nothing in this tree builds that kind,
// so what it maps is unknown: it fails rather than guess.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemMapper {
    private ItemMapper() {
    }

    public static final Function1 INSTANCE = input -> {
        throw new UnsupportedOperationException("ItemMapper: the mapping is not known in this tree");
    };
}
