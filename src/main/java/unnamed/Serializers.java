package unnamed;

public abstract class Serializers {
    /**
     * Built once, when the class loads, and shared by every caller.
     */
    public static final Serializer SERIALIZER;
    static {
        CompositionLocalDefault serializationModule = new CompositionLocalDefault((byte) 2);
        SERIALIZER = new Serializer(serializationModule, (byte) 1);
    }
}
