package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for okhttp's Platform.alpnProtocolNames (merged name oo3): the ALPN names of the protocols, HTTP/1.0 left out. */
public final class oo3 {
    private oo3() {
    }

    public static List n(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!name.equals("http/1.0")) {
                names.add(name);
            }
        }
        return names;
    }
}
