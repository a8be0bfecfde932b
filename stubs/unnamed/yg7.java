// Stand-in for androidx's ViewModelProvider.Factory under an obfuscated name: makes a view model of a class, given the creation extras.
package unnamed;

import kotlin.reflect.KClass;

public interface yg7 {
    androidx.lifecycle.ViewModel create(KClass modelClass, CreationExtras extras);
}
