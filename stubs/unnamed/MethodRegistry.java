// Stand-in for scarlet's registry of a service's methods: each interface method with the send or receive method that serves it.
package unnamed;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MethodRegistry {
    public final Map<Method, Object> entries = new LinkedHashMap<>();
}
