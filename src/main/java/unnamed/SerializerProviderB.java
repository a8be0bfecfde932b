/*
 * Hands out the shared GeneratedSerializerB instance, so every call returns the same object.
 */
package unnamed;

public final class SerializerProviderB {
    public final ValueSerializer serializer() {
        return GeneratedSerializerB.INSTANCE;
    }
}
