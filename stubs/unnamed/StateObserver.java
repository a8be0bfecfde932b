// Stand-in for a snapshot state observer: told of each state object read (a read observer).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StateObserver extends Function1<Object, Object> {
}
