/*
 * Orders two objects by the first comparator and uses the second only to break ties, which gives a
 * two-level sort key.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
   public final Comparator first;
   public final Comparator second;

   public ChainedComparator(Comparator first, Comparator second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final int compare(Object left, Object right) {
      int firstResult = this.first.compare(left, right);
      int result;
      // A nonzero first result settles the order, and the second comparator is not called in that
      // case.
      if (firstResult != 0) {
         result = firstResult;
      } else {
         result = this.second.compare(left, right);
      }

      return result;
   }
}
