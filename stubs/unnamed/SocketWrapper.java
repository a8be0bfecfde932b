// Stand-in for scarlet's okhttp WebSocket wrapper: the connection once it is open (null before).
package unnamed;

public final class SocketWrapper {
    public SocketConnection connection;
}
