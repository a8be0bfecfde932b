// Stands in for the function references ProtoKeyAdapter's kinds 9-11 map with (a model-to-item, -section and -availability
// mapping). Nothing in this tree builds those kinds, so what they map is unknown: they fail rather than guess.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModelMappers {
    private ModelMappers() {
    }

    public static final Function1 TO_ITEM = input -> {
        throw new UnsupportedOperationException("ModelMappers.TO_ITEM: the mapping is not known in this tree");
    };
    public static final Function1 TO_SECTION = input -> {
        throw new UnsupportedOperationException("ModelMappers.TO_SECTION: the mapping is not known in this tree");
    };
    public static final Function1 TO_AVAILABILITY = input -> {
        throw new UnsupportedOperationException("ModelMappers.TO_AVAILABILITY: the mapping is not known in this tree");
    };
}
