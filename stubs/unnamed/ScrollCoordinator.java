// Stand-in for the UI library's scrollable state as seen by its worker coroutines: stop a running scroll at a priority, and reset.
package unnamed;

public interface ScrollCoordinator {
    /** Stops any scroll running below the priority (the continuation resumes after); returns COROUTINE_SUSPENDED while it waits. */
    Object stopScroll(ScopeHolder priority, Object continuation);

    void reset();

    /** Whether a scroll is running now (ScrollableState.isScrollInProgress). */
    boolean isScrollInProgress();
}
