// Stand-in for coil's Fetcher: a is fetch (suspending; the continuation passed last).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object a(Continuation continuation);
}
