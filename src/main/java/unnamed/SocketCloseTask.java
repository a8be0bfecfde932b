/*
 * Timer task that, when it fires, closes the socket reached through the given connection.
 */
package unnamed;

import java.net.Socket;
import java.util.TimerTask;

public final class SocketCloseTask extends TimerTask {
    public final com.neovisionaries.ws.client.e connection;


    public SocketCloseTask(com.neovisionaries.ws.client.e connection) {
        this.connection = connection;
    }


    @Override
    public final void run() {
        try {
            Socket socket = connection.e.a.g;

            // A missing socket is skipped, and any error from reaching or closing it is swallowed
            // so the timer thread keeps running.
            if(socket != null) {
                socket.close();
            }
        } catch (Throwable ignored) {}
    }
}
