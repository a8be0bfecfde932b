/*
 * Mutable holder that pairs a request with a deadline and a cancelled flag.
 */
package unnamed;

public final class TimedRequest extends AppUtils {
   public Request request;
   public long deadline;
   public boolean cancelled;
}
