/*
 * Hands out the shared GeneratedSerializerB instance, so every call returns the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderB {
    public final KSerializer serializer() {
        return GeneratedSerializerB.INSTANCE;
    }
}
