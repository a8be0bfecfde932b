// Stand-in for a library's engine factory (merged name).
package unnamed;

public final class SharedEngines {
    private SharedEngines() {
    }

    public static SharedEngine create() {
        return new SharedEngine();
    }
}
