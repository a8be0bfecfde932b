// Stand-in for the UI library's SaveableStateRegistry: which values it can save, the values restored by key, and the providers registered to save.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SaveableRegistry {
    boolean canBeSaved(Object value);

    Object consumeRestored(String key);

    RegistryEntry registerProvider(String key, Function0 valueProvider);
}
