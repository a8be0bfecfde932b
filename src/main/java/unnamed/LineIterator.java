/*
 * Splits a character sequence into lines lazily, treating \n, \r and \r\n as breaks and leaving
 * them out of each line. hasNext finds the next break and caches where the line ends and how long
 * the break is. next returns that slice and moves position past the break. Text ending in a break
 * yields a final empty line, and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, CharLines {
  public final CharSequence text;

  // length of the delimiter after the current line, -1 once the end of the text has been reached
  public int nextStart;
  public int position;
  public int lineEnd;

  /**
   * 0 means no line has been found yet, 1 means a line is ready, and 2 means the text is
   * exhausted. next resets it to 0.
   */
  public byte state;

  public LineIterator(CharSequence text) {
    this.text = text;
  }

  public final boolean hasNext() {
    byte currentState = this.state;
    if (currentState != 0) {
      return currentState == 1;
    } else {
      int previousDelimiter = this.nextStart;
      int delimiterLength = 2;
      if (previousDelimiter < 0) {
        this.state = 2;
        return false;
      } else {
        CharSequence chars = this.text;
        int end = chars.length();
        int index = this.position;
        int length = chars.length();

        while (true) {
          if (index >= length) {
            delimiterLength = -1;
            break;
          }

          char ch = chars.charAt(index);
          if (ch != '\n' && ch != '\r') {
            ++index;
          } else {
            if (ch != '\r' || index + 1 >= chars.length() || chars.charAt(index + 1) != '\n') {
              delimiterLength = 1;
            }

            end = index;
            break;
          }
        }

        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
      }
    }
  }

  public final Object next() {
    if (this.hasNext()) {
      this.state = 0;
      int end = this.lineEnd;
      int start = this.position;
      // For "ab\r\ncd" the first line ends at 2 with a delimiter of 2, so position becomes 4.
      // After the last line the stored -1 is added, and the next hasNext stops on the negative
      // value.
      this.position = this.nextStart + end;
      return this.text.subSequence(start, end).toString();
    } else {
      XChaCha20KeyParser.throwNoSuchElement();
      return null;
    }
  }

  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
