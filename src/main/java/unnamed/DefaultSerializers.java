/*
 * Holds one shared Serializer, built once from a DefaultValueLambda with byte 26 and flag byte 1.
 */
package unnamed;

public abstract class DefaultSerializers {

    public static final Serializer defaultSerializer;

    static {
        DefaultValueLambda factory = new DefaultValueLambda((byte) 26);
        defaultSerializer = new Serializer(factory, (byte) 1);
    }
}
