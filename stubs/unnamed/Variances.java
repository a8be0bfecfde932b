// Stand-in: a merged holder of kotlin-reflect singletons passed where a class descriptor takes its source; it holds the one the tree names.
package unnamed;

public final class Variances {
    public static final Object INVARIANT = new Object();

    private Variances() {
    }
}
