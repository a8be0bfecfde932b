// Stand-in: kotlin-reflect's KotlinBuiltIns, a plain stand-in of that engine: it keeps its storage manager and notes when its module is created.
package unnamed;

public abstract class KotlinBuiltIns {
    public final LockBasedStorageManager storageManager;
    public boolean moduleCreated;

    public KotlinBuiltIns(LockBasedStorageManager storageManager) {
        this.storageManager = storageManager;
    }

    /** createBuiltInsModule. */
    public final void c() {
        this.moduleCreated = true;
    }

    /** The filter of platform-dependent declarations. */
    public abstract PlatformDependentDeclarationFilter o();

    /** getBuiltInsModule: this stand-in keeps no module. */
    public BuiltInsModule getModule() {
        throw new UnsupportedOperationException("built-ins module");
    }
}
