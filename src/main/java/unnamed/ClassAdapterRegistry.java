/*
 * Interface for finding the adapter for a class and testing whether a class is supported.
 */
package unnamed;

public interface ClassAdapterRegistry {
    ClassAdapter getAdapter(Class clazz);
    boolean isSupported(Class clazz);
}
