package unnamed;

import java.io.InterruptedIOException;

/** Stand-in for okio's Timeout: a deadline that blocking reads check first (none by default). */
public class TimeoutPolicy {
    public long deadlineNanoTime;
    public boolean hasDeadline;

    /** Throws when the thread was interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
