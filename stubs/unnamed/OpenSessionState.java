// Stand-in for scarlet's Connection.State.Connected: the open session and the socket it holds.
package unnamed;

public final class OpenSessionState implements SessionState {
    public final Session session;

    public OpenSessionState(Session session) {
        this.session = session;
    }

    /** An open WebSocket session. */
    public static final class Session {
        public final SocketHolder socketHolder;

        public Session(SocketHolder socketHolder) {
            this.socketHolder = socketHolder;
        }
    }
}
