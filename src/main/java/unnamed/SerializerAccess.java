/*
 * Hands out the same shared serializer instance on every serializer() call.
 */
package unnamed;

public final class SerializerAccess {
    public final TypeSerializer serializer() {
        return SerializerAccessSerializer.INSTANCE;
    }
}
