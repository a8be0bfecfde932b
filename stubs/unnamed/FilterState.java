// Stand-in for the protocol filter chips' state: the protocols chosen and the ones that cannot be chosen.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class FilterState {
    public Set selected = Collections.emptySet();
    public Set disabled = Collections.emptySet();
}
