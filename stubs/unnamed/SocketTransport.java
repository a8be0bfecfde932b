// Stand-in for the transport a wallet socket is built with (only held).
package unnamed;

public interface SocketTransport {
}
