// Stand-in: NamedValue's companion; it hands out the one generated serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NamedValueCompanion {
    public final KSerializer serializer() {
        return NamedValueSerializer.INSTANCE;
    }
}
