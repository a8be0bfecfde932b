// Stand-in for Compose's PrefetchScheduler: where a lazy layout's item prefetches would run (the stand-in composes every item at once, so none are scheduled).
package unnamed;

public interface PrefetchScheduler {
}
