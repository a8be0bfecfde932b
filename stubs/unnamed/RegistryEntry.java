// Stand-in for a registration in a registry (SaveableStateRegistry.Entry and the like): the registry and the handle that undoes it.
package unnamed;

import kotlin.jvm.functions.Function0;

public class RegistryEntry {
    public final Object registry;
    public final Object handle;

    public RegistryEntry(Object registry, Object handle) {
        this.registry = registry;
        this.handle = handle;
    }

    /** Undoes the registration (the handle, when it is a function, does it). */
    public void unregister() {
        if (this.handle instanceof Function0) {
            ((Function0) this.handle).invoke();
        }
    }
}
