// Stand-in for androidx's DefaultViewModelProviderFactory under an obfuscated name: a view model made by its class's no-argument constructor.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ye1 implements yg7 {
    public static final ye1 a = new ye1();

    private ye1() {
    }

    @Override
    public ug7 create(KClass modelClass, CreationExtras extras) {
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        try {
            return (ug7) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
