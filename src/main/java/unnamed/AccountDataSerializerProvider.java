/*
 * Returns the one shared AccountDataSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AccountDataSerializerProvider {
    public final KSerializer serializer() {
        return AccountDataSerializer.INSTANCE;
    }
}
