package unnamed;

public abstract class Defaults {

    /**
     * Built once when the class initializes; every reader shares this one instance.
     */
    public static final Serializer DEFAULT;

    static {
        ServiceProvider provider = new ServiceProvider((byte)22);
        DEFAULT = new Serializer(provider, (byte)0);
    }

    /** DEFAULT under the name ServiceProvider's variant 11 reads it by. */
    public static final Serializer instance = DEFAULT;
}
