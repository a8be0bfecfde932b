// Stand-in for a WebSocket connection (nv-websocket-client's WebSocket, okhttp's WebSocket): open, close, send frames, text or bytes;
// an implementation gives the transport, the listeners are kept here.
package unnamed;

import com.neovisionaries.ws.client.WebSocketException;

public abstract class SocketConnection {
    public final SocketListenerRegistry listenerRegistry = new SocketListenerRegistry();

    public abstract void connect() throws WebSocketException;

    public abstract void disconnect();

    public abstract void sendFrame(SocketFrame frame);

    /** Queues a text message; false when the connection cannot take it. */
    public abstract boolean sendText(String text);

    /** Queues a binary message; false when the connection cannot take it. */
    public abstract boolean sendBytes(ByteString bytes);
}
