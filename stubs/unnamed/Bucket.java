// Stand-in: the reads that one scope observed (value to the token of the pass that read it), as a snapshot state observer keeps them.
package unnamed;

import java.util.HashMap;

public final class Bucket extends HashMap<Object, Integer> {
}
