// Stand-in for okhttp's immutable list helpers (toImmutableList, immutableListOf) for proxy lists.
package unnamed;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    public static List<Proxy> asProxyList(Proxy[] proxies) {
        return Collections.unmodifiableList(Arrays.asList(proxies.clone()));
    }

    public static List<Proxy> copyList(List<Proxy> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
