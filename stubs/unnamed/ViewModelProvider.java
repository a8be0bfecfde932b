// Stand-in for androidx's ViewModelProvider: the owner's store keeps one view model per key; the factory makes it the first time.
package unnamed;

public class ViewModelProvider {
    private final ah7 store;
    private final yg7 factory;
    private final CreationExtras extras;

    public ViewModelProvider(ah7 store, yg7 factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** get(key, modelClass). */
    public final androidx.lifecycle.ViewModel N(String key, kotlin.reflect.KClass modelClass) {
        Object stored = this.store.get(key);
        if (stored != null) {
            return (androidx.lifecycle.ViewModel) stored;
        }
        androidx.lifecycle.ViewModel created = this.factory.create(modelClass, this.extras);
        this.store.put(key, created);
        return created;
    }
}
