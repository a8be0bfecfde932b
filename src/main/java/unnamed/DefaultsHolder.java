/*
 * Holds one shared Serializer whose supplier returns RetryPolicy.DEFAULT, tagged 0.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final Serializer DEFAULT_RETRY_POLICY = new Serializer(() -> RetryPolicy.DEFAULT, (byte) 0);
}
