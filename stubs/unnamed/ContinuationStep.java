// Stand-in: the continuation of a suspending call under the name its caller gives it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationStep extends Continuation {
}
