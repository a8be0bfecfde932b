// Stand-in for a WebSocket listener: hears the errors of its connection.
package unnamed;

import com.neovisionaries.ws.client.WebSocketException;

public interface SocketListener {
    void onError(WebSocketException error);
}
