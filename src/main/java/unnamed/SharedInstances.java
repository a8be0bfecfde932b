/*
 * Holds two serializers created once when the class is initialised, each built from its own codec
 * factory configuration and shared by all callers.
 */
package unnamed;

public abstract class SharedInstances {
    public static final Serializer first;
    public static final Serializer second;

    static {
        ByteCodecFactory codecFactory = new ByteCodecFactory((byte) 10);
        Serializer serializer = new Serializer(codecFactory, (byte) 1);
        first = serializer;
        ByteCodecFactory codecFactory2 = new ByteCodecFactory((byte) 11);
        Serializer serializer2 = new Serializer(codecFactory2, (byte) 0);
        second = serializer2;
    }
}
