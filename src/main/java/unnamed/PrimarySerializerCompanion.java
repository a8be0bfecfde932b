/*
 * Companion-style accessor that returns the shared PrimarySerializer instance as a SerialCodec.
 */
package unnamed;

public final class PrimarySerializerCompanion {
    public final SerialCodec serializer() {
        return PrimarySerializer.INSTANCE;
    }
}
