/*
 * Lazily splits text into the ranges between delimiter matches, one IntRange per next() call. The
 * kind 0 constructor reads the text and finder function from a DelimitedRangesSequence;
 * computeNextMatch calls the finder from nextIndex and stores one range ahead in nextMatch. The
 * state field links the steps: hasNext and next compute only when no result is pending, and next
 * clears it. The kind 1 constructor stores a table, state and input instead.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.Pair;
import kotlin.ranges.IntRange;

public final class MatchSequenceIterator implements Iterator, KMappedMarker {
   /**
    * Holds the pending range between computeNextMatch and next.
    */
   public Object nextMatch;
   /**
    * Start of the range that has not yet been returned, just past the last match.
    */
   public int rangeStart;
   public final Object input;
   /**
    * Position where the next search begins; -1 means the final range has been emitted.
    */
   public int nextIndex;
   public final byte kind;
   /**
    * -1 means nothing computed yet, 0 means exhausted and 1 means a range is ready.
    */
   public int state;

   public MatchSequenceIterator(ue6 table, int state, gh2 group, fu5 input) {
      super();
      this.kind = (byte)1;
      this.nextMatch = table;
      this.state = state;
      this.input = input;
      this.rangeStart = table.j0;
   }

   public MatchSequenceIterator(DelimitedRangesSequence sequence) {
      super();
      this.kind = (byte)0;
      this.input = sequence;
      this.state = -1;
      CharSequence text = (CharSequence)sequence.b;
      this.nextIndex = this.rangeStart = es0.t(0, 0, text.length());
   }

   public final void computeNextMatch() {
      DelimitedRangesSequence sequence = (DelimitedRangesSequence)this.input;
      CharSequence text = (CharSequence)sequence.b;
      int index = this.nextIndex;
      int emptyStep = 0;
      // Once nextIndex is -1 the final range has already been returned, so iteration ends.
      if (index < 0) {
         this.state = 0;
         this.nextMatch = null;
      } else {
         // Past the end of the text, or with no further match, the rest of the text from
         // rangeStart becomes the last range.
         if (index > text.length()) {
            Object companion = IntRange.Companion;
            index = this.rangeStart;
            text.getClass();
            this.nextMatch = new IntRange(index, text.length() - 1);
            this.nextIndex = -1;
         } else {
            Pair match = (Pair)((Function2)sequence.c).invoke(text, index);
            if (match == null) {
               Object companion = IntRange.Companion;
               index = this.rangeStart;
               text.getClass();
               this.nextMatch = new IntRange(index, text.length() - 1);
               this.nextIndex = -1;
            } else {
               int matchIndex = ((Number)match.getFirst()).intValue();
               int matchLength = ((Number)match.getSecond()).intValue();
               // Example with text "a,b" and a finder returning (1, 1) at index 0: the range comes
               // from es0.x0(0, 1), rangeStart and nextIndex become 2, the next search finds
               // nothing and gives IntRange(2, 2), and the call after that sets state 0.
               this.nextMatch = es0.x0(this.rangeStart, matchIndex);
               this.rangeStart = matchIndex + matchLength;
               // An empty match moves one step further so the search always progresses.
               this.nextIndex = this.rangeStart + (matchLength == 0 ? 1 : emptyStep);
            }
         }

         this.state = 1;
      }

   }

   @Override
   public boolean hasNext() {
      byte kind = this.kind;
      boolean available = true;
      if (kind != 0) {
         throw null;
      } else {
         // Computes at most once per element, so repeated hasNext calls do not advance the search.
         if (this.state == -1) {
            this.computeNextMatch();
         }

         if (this.state != 1) {
            available = false;
         }

         return available;
      }
   }

   @Override
   public Object next() {
      IntRange range;
      if (this.kind != 0) {
         throw null;
      } else {
         if (this.state == -1) {
            this.computeNextMatch();
         }

         // When exhausted, uk5.l() is called before returning.
         if (this.state == 0) {
            uk5.l();
            range = null;
         } else {
            range = (IntRange)this.nextMatch;
            this.nextMatch = null;
            // Reset so the following hasNext or next computes a fresh range.
            this.state = -1;
         }

         return range;
      }
   }

   @Override
   public void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
