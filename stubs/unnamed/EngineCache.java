// Stand-in for a library's cache of its engine (merged name): the one engine built from the bundled resource, and the lock its building takes.
package unnamed;

public final class EngineCache {
    public static final EngineCache INSTANCE = new EngineCache();
    public static SharedEngine engine;

    private EngineCache() {
    }
}
