// Stand-in for the UI runtime's SaveableStateRegistry: register a value provider under a key, check a value can be saved,
// save all (toMap) and take a restored value back.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface ProviderRegistry {
    ModuleData registerKey(String key, Function0 provider);

    boolean validate(Object value);

    Map toMap();

    Object takeFirst(String key);
}
