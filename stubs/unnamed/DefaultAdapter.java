// Stand-in for protobuf's message info factories under a merged name: kind 0 (INSTANCE) serves the generated messages (GeneratedMessage), kind 1 the empty fallback that serves none.
package unnamed;

public final class DefaultAdapter implements ClassAdapterRegistry {
    public static final DefaultAdapter INSTANCE = new DefaultAdapter((byte) 0);
    public final byte kind;

    public DefaultAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class clazz) {
        return kind == 0 && GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public ClassAdapter getAdapter(Class clazz) {
        if (!isSupported(clazz)) {
            throw new IllegalStateException("Unsupported message type: " + clazz.getName());
        }
        throw new UnsupportedOperationException("no message info for " + clazz.getName());
    }
}
