// Stand-in: kotlin's Reflection holder under another name (see ClassLoaderRegistry).
package unnamed;

public final class KClassLookup {
    public static final KClassResolver INSTANCE = ClassLoaderRegistry.instance;

    private KClassLookup() {
    }
}
