/*
 * Closeable receiver of indexed writes: a bare index, a long value with an index, or text.
 */
package unnamed;

import java.io.Closeable;

public interface EventSink2 extends Closeable {
   void writeIndex(int index);

   void writeSpan(long value, int index);

   void writeText(int index, String text);
}
