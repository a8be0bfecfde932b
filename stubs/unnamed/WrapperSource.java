package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** kotlinx.serialization's String serializer under its merged name. */
public final class WrapperSource {
    private WrapperSource() {
    }

    public static final KSerializer instance = StringSerializer.INSTANCE;
}
