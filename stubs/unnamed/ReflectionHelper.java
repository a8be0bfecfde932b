// Stand-in for kotlin's ReflectionFactory as the tree holds it (ClassLoaderRegistry.instance, KClassLookup.INSTANCE): a Java class's KClass, under each name its callers use.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public interface ReflectionHelper {
    default KClass kClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    default KClass kotlinClass(Class<?> type) {
        return kClass(type);
    }

    default KClass classOf(Class<?> type) {
        return kClass(type);
    }

    default KClass classFor(Class<?> type) {
        return kClass(type);
    }

    default KClass get(Class<?> type) {
        return kClass(type);
    }
}
