// Stand-in for a thread that races to connect a socket: the first to connect wins, the others are failed with the reason given.
package unnamed;

public abstract class ConnectThread extends Thread {
    public volatile Throwable failure;

    public void failWith(Throwable reason) {
        this.failure = reason;
    }
}
