/*
 * Hands out the shared GeneratedSerializerA instance, so every call returns the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderA {
    public final KSerializer serializer() {
        return GeneratedSerializerA.INSTANCE;
    }
}
