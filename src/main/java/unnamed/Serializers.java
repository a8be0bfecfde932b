package unnamed;

public abstract class Serializers {
    /**
     * Built once, when the class loads, and shared by every caller.
     */
    public static final Serializer SERIALIZER;
    /** The companion object that ServiceProvider's variant 6 reads (the same object for every reader). */
    public static final TextCompanion companion = new TextCompanion();
    static {
        CompositionLocalDefault serializationModule = new CompositionLocalDefault((byte) 2);
        SERIALIZER = new Serializer(serializationModule, (byte) 1);
    }
}
