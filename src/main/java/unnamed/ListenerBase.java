/*
 * Base listener whose start, stop and event callbacks all do nothing by default.
 */
package unnamed;

public abstract class ListenerBase {
    public static final NoOpListener DEFAULT = new NoOpListener();

    public void onStart(Call call) {
    }

    public void onStop(Call call) {
    }

    public void onEvent(Call call) {
    }
}
