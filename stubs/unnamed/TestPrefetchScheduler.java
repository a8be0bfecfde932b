// Stand-in for the prefetch scheduler a lazy layout takes under Robolectric (no view frame callbacks).
package unnamed;

public final class TestPrefetchScheduler implements PrefetchScheduler {
}
