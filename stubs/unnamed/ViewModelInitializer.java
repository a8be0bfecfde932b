// Stand-in: lifecycle's InitializerViewModelFactory(Builder) under the tree's name: the initializer of each view-model class; create() runs the one of the class asked for.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public class ViewModelInitializer implements fv2 {
    private final Map<Class<?>, Function1> initializers = new LinkedHashMap<>();

    public ViewModelInitializer(byte kind) {
    }

    /** addInitializer(clazz, initializer); the factory itself is the built one. */
    public final ViewModelInitializer add(Class<?> modelClass, Function1 initializer) {
        if (this.initializers.containsKey(modelClass)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + modelClass.getName() + '.');
        }
        this.initializers.put(modelClass, initializer);
        return this;
    }

    @Override
    public androidx.lifecycle.ViewModel create(KClass modelClass, CreationExtras extras) {
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        Function1 initializer = this.initializers.get(type);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + type.getName());
        }
        return (androidx.lifecycle.ViewModel) initializer.invoke(extras);
    }
}
