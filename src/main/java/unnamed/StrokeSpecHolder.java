/*
 * Holds a single Serializer that is built once when the class loads and shared by all users.
 */
package unnamed;

public abstract class StrokeSpecHolder {

    public static final Serializer spec = new Serializer(new ServiceProvider((byte) 3), (byte) 0);
}
