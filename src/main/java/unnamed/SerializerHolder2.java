/*
 * Holds a single StaticLocal, created in the static initializer with a DefaultFactory wrapping
 * ComposeSupport.DEFAULT_VALUE.
 */
package unnamed;

public abstract class SerializerHolder2 {
    public static final StaticLocal SERIALIZER;

    static {
        LocalDefaults defaults = ComposeSupport.DEFAULT_VALUE;
        DefaultFactory factory = new DefaultFactory(defaults, (byte) 22);
        StaticLocal local = new StaticLocal(factory);
        SERIALIZER = local;
    }
}
