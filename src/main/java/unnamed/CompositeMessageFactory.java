/*
 * Combines several adapter registries into one, delegating each class to the first registry in
 * array order that supports it.
 */
package unnamed;

public final class CompositeMessageFactory implements ClassAdapterRegistry {
    public ClassAdapterRegistry[] factories;

    @Override
    public final ClassAdapter getAdapter(Class cls) {
        // The order of factories decides precedence when more than one registry supports a class.
        for (ClassAdapterRegistry classAdapterRegistry : this.factories) {
            if (classAdapterRegistry.isSupported(cls)) {
                return classAdapterRegistry.getAdapter(cls);
            }
        }
        // Reached only when no registry claims the class; the message names the class.
        ProtoKeyAdapter.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override 
    public final boolean isSupported(Class cls) {
        ClassAdapterRegistry[] registries = this.factories;
        int length = registries.length;
        int i = 0;
        while (i < length) {
            ClassAdapterRegistry classAdapterRegistry = registries[i];
            i++;
            if (classAdapterRegistry.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
