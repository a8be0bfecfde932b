/*
 * Declares a collector that applies a two-argument block to a value and returns a List.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface StateCollector3 extends Collector {
   List collect(Object value, Function2 block);
}
