/*
 * Gives a SocketAdapter backed by Conscrypt: it reports whether Conscrypt can be used, reads the
 * negotiated application protocol, and sets session tickets and ALPN protocols. Availability is
 * computed once in the static initialiser; b and c act only on sockets that d recognises as
 * Conscrypt sockets, and otherwise return null or do nothing.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketSupport implements SocketAdapter {
    public static final y21 INSTANCE = new y21();
    public static final boolean available;

    // true only when the Conscrypt classes load and report themselves usable
    static {
        boolean result;
        try {
            // With initialize set to false this only checks that the class loads; a missing class
            // lands in the catch below and gives false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptPlatform.class.getClassLoader());
            result = Conscrypt.isAvailable() && ConscryptPlatform.a();
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            result = false;
        }
        available = result;
    }

    @Override public final boolean a() {
        return available;
    }

    @Override public final String b(SSLSocket sslSocket) {
        if (d(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }

        return null;
    }

    @Override public final void c(SSLSocket sslSocket, String hostname, List protocols) {
        if (d(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            wt4 instance = wt4.a;
            Conscrypt.setApplicationProtocols(
                    sslSocket,
                    (String[])oo3.n(protocols)
                            .toArray(new String[0]));
        }
    }

    @Override public final boolean d(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }
}
