// Stand-in for the receiver of a grouped button list's builder (ButtonComposables.primaryButton): the content blocks added in order.
package unnamed;

import java.util.ArrayList;

public class BlockListScope {
    public final ArrayList blocks = new ArrayList();
}
