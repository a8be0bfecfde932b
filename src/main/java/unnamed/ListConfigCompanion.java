package unnamed;

import kotlinx.serialization.KSerializer;

/** ListConfig's companion: hands out its serializer. */
public final class ListConfigCompanion {
    public final KSerializer serializer() {
        return ListConfigSerializer.INSTANCE;
    }
}
