// Stand-in: the empty alignment-lines map under its obfuscated holder name.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ov1 {
    public static final Map e = Collections.emptyMap();

    private ov1() {
    }
}
