// Stand-in for kotlin's ReflectionFactory under its obfuscated name (lf5.a): b(Class) is the class's KClass.
package unnamed;

import kotlin.reflect.KClass;

public interface mf5 extends ReflectionHelper {
    default KClass b(Class<?> type) {
        return kClass(type);
    }
}
