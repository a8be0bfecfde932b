package unnamed;

/** Stand-in for protobuf's extension registry: the messages here declare no extensions, so only the empty one exists. */
public final class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

    private ProtoExtensionRegistry() {
    }

    public static ProtoExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ProtoExtensionRegistry empty() {
        return EMPTY;
    }
}
