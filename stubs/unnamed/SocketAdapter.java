package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** Stand-in for okhttp's SocketAdapter: a() = isSupported, b = selected protocol, c = configure TLS extensions, d = matches socket. */
public interface SocketAdapter {
    boolean a();

    String b(SSLSocket sslSocket);

    void c(SSLSocket sslSocket, String hostname, List protocols);

    boolean d(SSLSocket sslSocket);
}
