// Stand-in for the wallet adapter's WebSocket listener: the errors of its connection are logged against the wallet socket it serves.
package unnamed;

import android.util.Log;

import com.neovisionaries.ws.client.WebSocketException;

public final class SocketEventHandler implements SocketListener {
    public final WalletWebSocket owner;

    public SocketEventHandler(WalletWebSocket owner) {
        this.owner = owner;
    }

    @Override
    public void onError(WebSocketException error) {
        Log.w("r04", "WebSocket error", error);
    }
}
