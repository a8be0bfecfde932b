// Stand-in for the view-model library's initializer factory builder under another merged name (the same as ViewModelInitializer).
package unnamed;

public final class FactoryInitializer extends ViewModelInitializer {
    public FactoryInitializer(byte kind) {
        super(kind);
    }
}
