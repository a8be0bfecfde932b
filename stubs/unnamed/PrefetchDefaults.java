// Stand-in for a lazy layout's prefetch setting (the mode a layout reads before it adds its prefetch modifier).
package unnamed;

public final class PrefetchDefaults {
    public static final int mode = 0;

    private PrefetchDefaults() {
    }
}
