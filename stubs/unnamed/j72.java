// Stand-in for coil's Fetcher under its obfuscated name: a is fetch (suspending; the continuation passed last).
package unnamed;

import kotlin.coroutines.Continuation;

public interface j72 {
    Object a(Continuation continuation);
}
