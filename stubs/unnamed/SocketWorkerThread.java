// Stand-in for nv-websocket-client's WebSocketThread: a named thread that runs one task on a connection.
package unnamed;

public abstract class SocketWorkerThread extends Thread {
    public final SocketConnection connection;
    public final int threadType;

    public SocketWorkerThread(String name, SocketConnection connection, int threadType) {
        super(name);
        this.connection = connection;
        this.threadType = threadType;
    }

    @Override
    public void run() {
        runTask();
    }

    public abstract void runTask();
}
