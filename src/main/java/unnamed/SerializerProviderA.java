/*
 * Hands out the shared GeneratedSerializerA instance, so every call returns the same object.
 */
package unnamed;

public final class SerializerProviderA {
    public final ValueSerializer serializer() {
        return GeneratedSerializerA.INSTANCE;
    }
}
