package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/** Stand-in for a snapshot state object: which compositions and observers read it, and telling them of a write. */
public abstract class StateObject {
    private final Set<Object> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /** Observers of every read (snapshotFlow, derived states): a thread's current read observer. */
    static final ThreadLocal<ArrayList<Object>> READ_OBSERVER = new ThreadLocal<>();

    /** Set while reads are not to be recorded (Snapshot.withoutReadObservation). */
    static final ThreadLocal<Boolean> UNOBSERVED = new ThreadLocal<>();

    public static <T> T withoutReadObservation(Function0<T> block) {
        Boolean previous = UNOBSERVED.get();
        UNOBSERVED.set(Boolean.TRUE);
        try {
            return block.invoke();
        } finally {
            UNOBSERVED.set(previous);
        }
    }

    protected final void recordRead() {
        if (UNOBSERVED.get() != null) {
            return;
        }
        Composition composition = Composition.CURRENT.get();
        if (composition != null) {
            this.readers.add(composition);
        }
        ArrayList<Object> observer = READ_OBSERVER.get();
        if (observer != null) {
            observer.add(this);
        }
    }

    final void addReader(Object reader) {
        this.readers.add(reader);
    }

    final void removeReader(Object reader) {
        this.readers.remove(reader);
    }

    protected final void notifyWrite() {
        Object[] current;
        synchronized (this.readers) {
            current = this.readers.toArray();
        }
        for (Object reader : current) {
            if (reader instanceof Composition) {
                ((Composition) reader).invalidate();
            } else if (reader instanceof Function0) {
                ((Function0) reader).invoke();
            }
        }
    }

    /** Runs block with reads recorded into the returned list. */
    static ArrayList<Object> observeReads(Function0 block, Object[] result) {
        ArrayList<Object> previous = READ_OBSERVER.get();
        ArrayList<Object> reads = new ArrayList<>();
        READ_OBSERVER.set(reads);
        try {
            result[0] = block.invoke();
        } finally {
            READ_OBSERVER.set(previous);
            if (previous != null) {
                previous.addAll(reads);
            }
        }
        return reads;
    }
}
