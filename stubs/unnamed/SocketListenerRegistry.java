// Stand-in for nv-websocket-client's ListenerManager: the listeners of a connection, told of its errors.
package unnamed;

import com.neovisionaries.ws.client.WebSocketException;

import java.util.ArrayList;

public final class SocketListenerRegistry {
    private final ArrayList<SocketListener> listeners = new ArrayList<>();

    public synchronized void add(SocketListener listener) {
        listeners.add(listener);
    }

    /** A copy of the listeners, safe to walk while others are added. */
    public synchronized ArrayList<SocketListener> listeners() {
        return new ArrayList<>(listeners);
    }

    public void notifyError(WebSocketException error) {
        for (SocketListener listener : listeners()) {
            listener.onError(error);
        }
    }
}
