// Stand-in for the test a segment's bounds must pass (bounds, area) -> Boolean.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface RectPredicate extends Function2<Object, Object, Object> {
}
