/*
 * Passes the given class to the superclass constructor, which may throw NoSuchMethodException.
 */
package unnamed;

public final class MethodLookupException extends sm {
    public MethodLookupException(final Class<?> type) throws NoSuchMethodException {
        super(type);
    }
}
