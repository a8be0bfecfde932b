/*
 * SocketFactory whose sockets are meant to stay outside the VPN. createSocket() binds a new socket
 * and passes it to the protector, which answers true or false. On false, it closes that socket and
 * asks the supplier for a Network whose own factory makes the socket. If no Network is supplied,
 * it raises an IO error. The host and address overloads connect such a socket through connected,
 * and the local-address overloads ignore the local address and port.
 */
package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public final class VpnBypassSocketFactory extends SocketFactory {

    public final VpnFunctionDispatcher protector;
    public final NetworkSupplier networkSupplier;

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        host.getClass();
        // A host name is resolved when the InetSocketAddress is built; if it can't be resolved,
        // connect throws UnknownHostException.
        return connected(new InetSocketAddress(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        host.getClass();
        return createSocket(host, port);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        address.getClass();
        return connected(new InetSocketAddress(address, port));
    }

    /** A new socket connected to the endpoint; closed when the connect fails. */
    private Socket connected(InetSocketAddress endpoint) throws IOException {
        Socket createSocket = createSocket();
        try {
            createSocket.connect(endpoint);
        } catch (IOException e) {
            createSocket.close();
            throw e;
        }
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        address.getClass();
        return createSocket(address, port);
    }

    public VpnBypassSocketFactory(VpnFunctionDispatcher vpnFunctionDispatcher, NetworkSupplier networkSupplier) {
        this.protector = vpnFunctionDispatcher;
        this.networkSupplier = networkSupplier;
    }

    @Override
    public final Socket createSocket() throws IOException {
        Socket socket = new Socket();
        boolean isProtected;
        try {
            // Binding to port 0 takes any free local port on the wildcard address.
            socket.bind(new InetSocketAddress(0));
            isProtected = (Boolean) protector.invoke(socket);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        if (isProtected) {
            return socket;
        }
        socket.close();
        // Protection failed: fall back to a socket bound to the supplied network.
        Network network = (Network) networkSupplier.invoke();
        if (network != null) {
            // The Network's factory returns an unconnected socket, so the connect in connected
            // still applies to it.
            Socket createSocket = network.getSocketFactory().createSocket();
            createSocket.getClass();
            return createSocket;
        }
        // Reached when protection failed and the supplier gave no Network.
        ProtoKeyAdapter.throwIoException("the socket could not be kept outside the VPN");
        return null;
    }
}
