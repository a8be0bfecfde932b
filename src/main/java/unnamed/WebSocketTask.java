/*
 * Worker-thread task whose mode byte, fixed at construction, picks the action: 0 connects the
 * socket connection, and any other value disconnects it.
 */
package unnamed;

import com.neovisionaries.ws.client.WebSocketException;

import java.util.ArrayList;

public final class WebSocketTask extends SocketWorkerThread {
    public final byte mode;

    public WebSocketTask(String str, SocketConnection socketConnection, int i, byte b) {
        super(str, socketConnection, i);
        this.mode = b;
    }

    @Override
    public final void runTask() {
        byte b = this.mode;
        SocketConnection socketConnection = this.connection;
        switch (b) {
            case 0:
                try {
                    // A WebSocketException from connecting is handed to the listener registry as
                    // an error instead of escaping the thread; other exceptions are not caught
                    // here.
                    socketConnection.connect();
                    break;
                } catch (WebSocketException exception) {
                    SocketListenerRegistry registry = socketConnection.listenerRegistry;
                    registry.notifyError(exception);
                    for (SocketListener listener : (ArrayList<SocketListener>) registry.listeners()) {
                        try {
                            listener.getClass();
                        } catch (Throwable unused2) {
                            try {
                                listener.getClass();
                            } catch (Throwable unused3) {
                            }
                        }
                    }
                }
                break;
            default:
                // Disconnecting runs without a catch, so any exception it throws leaves runTask.
                socketConnection.disconnect();
                break;
        }
    }
}
