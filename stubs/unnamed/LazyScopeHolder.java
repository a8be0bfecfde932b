// Stand-in: kotlin-reflect's holder of a class's lazily built scope (ScopesHolderForClass), as the type refiner callback reads it.
package unnamed;

public final class LazyScopeHolder {
    public final SerializableLazy lazyScope;

    public LazyScopeHolder(SerializableLazy lazyScope) {
        this.lazyScope = lazyScope;
    }
}
