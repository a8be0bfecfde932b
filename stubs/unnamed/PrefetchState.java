// Stand-in for Compose's LazyLayoutPrefetchState: a lazy layout's prefetch handle (nothing is prefetched in the stand-in).
package unnamed;

public class PrefetchState {
}
