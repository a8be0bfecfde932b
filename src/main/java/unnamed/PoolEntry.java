package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolEntry extends TimedEntry
{
    public static final char KEEP_ALIVE_MS;
    public static final long KEEP_ALIVE_NANOS;
    public static PoolEntry sPool;
    public static final DerReader pool;
    public static final ReentrantLock poolLock;
    public static final Condition poolCondition;
    public byte state;
    public long timestamp;
    public int poolIndex;
    
    public PoolEntry() {
        this.poolIndex = -1;
    }
    
    public final void recycle() {
        // Entries with no source that are not active are never scheduled.
        if (this.source != 0L || this.active) {
            final ReentrantLock poolLock = PoolEntry.poolLock;
            poolLock.lock();
            try {
                // state 0 is idle and 1 is scheduled; a second recycle without a cancelRecycle in
                // between throws.
                if (this.state != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.state = 1;
                PoolScheduler.schedule(this);
            }
            finally {
                poolLock.unlock();
            }
        }
    }
    
    /**
     * Resets the state to 0 and drops a scheduled entry from the pool; returns true only if the
     * state was 2.
     */
    public final boolean cancelRecycle() {
        final ReentrantLock poolLock = PoolEntry.poolLock;
        poolLock.lock();
        boolean b;
        try {
            final byte state = this.state;
            b = false;
            this.state = 0;
            if (state == 1) {
                PoolEntry.pool.remove(this);
            }
            else if (state == 2) {
                b = true;
            }
        }
        finally {
            poolLock.unlock();
        }
        return b;
    }
    
    public void onRecycle() {
    }
    
    static {
        final DerReader reader = new DerReader((byte)10);
        // The pool starts with room for 8 entries.
        reader.entries = new PoolEntry[8];
        pool = reader;
        poolLock = new ReentrantLock();
        poolCondition = PoolEntry.poolLock.newCondition();
        KEEP_ALIVE_MS = '\uea60';
        KEEP_ALIVE_NANOS = 60000000000L;
    }
}

/**
 * okio's AsyncTimeout scheduling for PoolEntry: keeps PoolEntry.pool in wake-up order and runs the
 * watchdog thread that times entries out (state 2) and calls their onRecycle.
 */
final class PoolScheduler {
    /** What the watchdog gets when it woke before any entry's time was up. */
    private static final PoolEntry NONE = new PoolEntry();

    /** Whether a watchdog thread is running; read and written with PoolEntry.poolLock held. */
    private static boolean watchdogRunning;

    private PoolScheduler() {
    }

    /** Queues entry by its wake-up time; called with PoolEntry.poolLock held. */
    static void schedule(PoolEntry entry) {
        if (!watchdogRunning) {
            watchdogRunning = true;
            new Watchdog().start();
        }
        long now = System.nanoTime();
        long timeout = entry.source;
        if (timeout != 0L && entry.active) {
            entry.timestamp = now + Math.min(timeout, entry.deadlineNanoTime - now);
        } else if (timeout != 0L) {
            entry.timestamp = now + timeout;
        } else {
            entry.timestamp = entry.deadlineNanoTime;
        }
        DerReader pool = PoolEntry.pool;
        int index = 0;
        // Compared by difference, as nanoTime values may wrap.
        while (index < pool.size && ((PoolEntry) pool.entries[index]).timestamp - entry.timestamp <= 0L) {
            index++;
        }
        pool.insert(index, entry);
        // A new first entry wakes the watchdog earlier than it planned.
        if (index == 0) {
            PoolEntry.poolCondition.signal();
        }
    }

    /**
     * With the lock held: the first entry once its time is up, taken out of the pool; NONE when the
     * wait ended earlier; null when the pool stayed empty for the keep-alive time.
     */
    static PoolEntry awaitTimeout() throws InterruptedException {
        DerReader pool = PoolEntry.pool;
        if (pool.size == 0) {
            long start = System.nanoTime();
            PoolEntry.poolCondition.await(PoolEntry.KEEP_ALIVE_MS, TimeUnit.MILLISECONDS);
            return pool.size == 0 && System.nanoTime() - start >= PoolEntry.KEEP_ALIVE_NANOS ? null : NONE;
        }
        PoolEntry first = (PoolEntry) pool.entries[0];
        long wait = first.timestamp - System.nanoTime();
        if (wait > 0L) {
            PoolEntry.poolCondition.awaitNanos(wait);
            return NONE;
        }
        pool.remove(first);
        first.state = 2;
        return first;
    }

    private static final class Watchdog extends Thread {
        Watchdog() {
            super("Okio Watchdog");
            setDaemon(true);
        }

        @Override
        public void run() {
            while (true) {
                PoolEntry timedOut;
                ReentrantLock lock = PoolEntry.poolLock;
                lock.lock();
                try {
                    timedOut = awaitTimeout();
                    if (timedOut == null) {
                        watchdogRunning = false;
                        return;
                    }
                } catch (InterruptedException e) {
                    continue;
                } finally {
                    lock.unlock();
                }
                if (timedOut != NONE) {
                    timedOut.onRecycle();
                }
            }
        }
    }
}
