// Stand-in for androidx's DefaultViewModelProviderFactory: a view model made by its class's no-argument constructor.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class DefaultViewModelProviderFactory implements yg7 {
    public static final DefaultViewModelProviderFactory a = new DefaultViewModelProviderFactory();

    private DefaultViewModelProviderFactory() {
    }

    @Override
    public androidx.lifecycle.ViewModel create(KClass modelClass, CreationExtras extras) {
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        try {
            return (androidx.lifecycle.ViewModel) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
