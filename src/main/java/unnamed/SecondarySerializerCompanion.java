/*
 * Companion-style accessor that returns the shared SecondarySerializer instance as a SerialCodec.
 */
package unnamed;

public final class SecondarySerializerCompanion {
    public final SerialCodec serializer() {
        return SecondarySerializer.INSTANCE;
    }
}
