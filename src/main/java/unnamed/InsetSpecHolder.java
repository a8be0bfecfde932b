/*
 * Holds a single Serializer that is built once when the class loads and shared by all users.
 */
package unnamed;

public  abstract class  InsetSpecHolder {
    public static final Serializer spec = new Serializer(new ByteCodecFactory((byte) 17), (byte) 0);
}
