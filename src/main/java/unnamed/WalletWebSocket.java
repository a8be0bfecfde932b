/*
 * Wraps a SocketConnection as a MessageChannel and sends each message as one binary WebSocket
 * frame. Sending works only when state is 3. Because state starts at 1, state must reach 3 and
 * session must be set before send can succeed.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.URI;

public final class WalletWebSocket implements MessageChannel {
    private static final String tag = "r04";
    public static final int DEFAULT_STATE = 0;
    public int state = 1;
    public final SocketEventHandler handler = new SocketEventHandler(this);
    public final URI endpoint;
    public final short timeout = 200;
    public final SocketTransport transport;
    public final ModuleDescriptor callback;
    public SocketConnection session;

    public WalletWebSocket(URI endpoint, SocketTransport transport, ModuleDescriptor callback) {
        Log.v(tag, "MobileWalletAdapterWebSocket-ctor");
        this.endpoint = endpoint;
        this.transport = transport;
        this.callback = callback;
    }

    @Override
    public final synchronized void send(byte[] message) {
        try {
            synchronized (this) {
                SocketConnection current;
                Log.v(tag, "send");
                // Any other state throws IOException, which is passed out unchecked through
                // rethrow.
                if (this.state == 3) {
                    current = this.session;
                } else {
                    throw new IOException("Send failed; not connected");
                }
                // Throws NullPointerException if no session has been set.
                this.session.getClass();

                SocketFrame frame = new SocketFrame();
                // Sends one final fragment with opcode 2, a binary frame in WebSocket framing,
                // carrying the whole message.
                frame.finalFragment = true;
                frame.opcode = 2;
                frame.setPayload(message);

                current.sendFrame(frame);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
