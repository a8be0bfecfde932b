// Stand-in for the UI library's LocalSaveableStateRegistry: the registry a host provides for saving state (none by default).
package unnamed;

public final class SaveableLocals {
    public static final LocalKey registry = new LocalKey("LocalSaveableStateRegistry", () -> null);

    private SaveableLocals() {
    }
}
