/*
 * Iterable with no elements: each iterator() call returns the shared EmptyIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyIterable implements Iterable {
   @Override
   public Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }
}
