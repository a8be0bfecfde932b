// Stand-in for scarlet's okhttp WebSocket holder: the socket a session sends on (also the lock sends take).
package unnamed;

public final class SocketHolder {
    public final SocketWrapper socket;

    public SocketHolder(SocketWrapper socket) {
        this.socket = socket;
    }
}
