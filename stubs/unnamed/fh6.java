package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** Stand-in for okhttp's SocketAdapter (merged name fh6): a() = isSupported, b = selected protocol, c = configure TLS extensions, d = matches socket. */
public interface fh6 {
    boolean a();

    String b(SSLSocket sslSocket);

    void c(SSLSocket sslSocket, String hostname, List protocols);

    boolean d(SSLSocket sslSocket);
}
