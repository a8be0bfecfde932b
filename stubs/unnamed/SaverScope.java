// Stand-in for the UI library's SaverScope: values can be saved when there is no registry or the registry can save them.
package unnamed;

public class SaverScope implements SaveScope {
    public final SaveableRegistry registry;

    public SaverScope(SaveableRegistry registry) {
        this.registry = registry;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return this.registry == null || this.registry.canBeSaved(value);
    }
}
