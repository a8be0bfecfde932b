/*
 * Listener extending BaseListener that receives each EventData through onEvent.
 */
package unnamed;

public interface ResultListener extends BaseListener {
    void onEvent(EventData event);
}
