/*
 * Holds one shared Serializer, built once from a DefaultCodecLambda with byte 3 and flag byte 0.
 */
package unnamed;

public abstract class DefaultCodecs {

    public static final Serializer defaultCodec;

    static {
        DefaultCodecLambda factory = new DefaultCodecLambda((byte) 3);
        defaultCodec = new Serializer(factory, (byte) 0);
    }
}
