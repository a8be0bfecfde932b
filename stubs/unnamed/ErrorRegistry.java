// Stand-in: lifecycle's InitializerViewModelFactoryBuilder under a merged name (ServiceProvider's variant 16):
// errEntry(class, initializer) adds an initializer, build() gives the factory (the ViewModelInitializer itself).
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ErrorRegistry extends ViewModelInitializer {
    public ErrorRegistry(int kind) {
        super((byte) kind);
    }

    public final void errEntry(KClass modelClass, Function1 initializer) {
        add(JvmClassMappingKt.getJavaClass(modelClass), initializer);
    }

    public final ViewModelInitializer build() {
        return this;
    }
}
