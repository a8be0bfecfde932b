// Stand-in: kotlin-reflect's cancellable handle a callback cancels.
package unnamed;

public interface CancelHandle {
    void cancel();
}
