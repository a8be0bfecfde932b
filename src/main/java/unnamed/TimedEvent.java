/*
 * Event with a final long time value and an isAbsolute flag, both set at construction.
 */
package unnamed;

public final class TimedEvent extends Event {
   public final long timeNanos;
   public final boolean isAbsolute;

   public TimedEvent(long timeNanos, boolean isAbsolute) {
      this.timeNanos = timeNanos;
      this.isAbsolute = isAbsolute;
   }
}
