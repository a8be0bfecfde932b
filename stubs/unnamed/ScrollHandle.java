// Stand-in for the UI library's ScrollableState: whether it scrolls now, whether it is at either end, a drag at a priority, and a delta it consumes.
package unnamed;

public interface ScrollHandle {
    boolean canScroll();

    boolean isAtEnd();

    boolean isAtStart();

    Object drag(DragScope dragPriority, SuspendBlock block, Continuation2 completion);

    float consumeDelta(float delta);
}
