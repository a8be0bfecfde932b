/*
 * Shared empty list: size is always 0, and iteration uses the empty iterator singleton.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

public final class EmptyCollection extends AbstractList implements Indexed, Traversable {
   public static final EmptyCollection INSTANCE = new EmptyCollection();

   @Override
   public final int size() {
      return 0;
   }

   @Override
   public final Iterator iterator() {
      return EmptyItemIterator.INSTANCE;
   }

   @Override
   public final Indexed get(int index) {
      // Any index, negative or not, returns this singleton.
      return INSTANCE;
   }
}
