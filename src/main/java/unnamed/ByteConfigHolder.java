/*
 * Builds one shared Serializer when the class loads, using a new ServiceProvider.
 */
package unnamed;

public abstract class ByteConfigHolder {
    public static final Serializer config;

    static {
        ServiceProvider serviceProvider = new ServiceProvider((byte) 5);
        config = new Serializer(serviceProvider, (byte) 0);
    }
}
