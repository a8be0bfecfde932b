package unnamed;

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
