package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A merged atomic int cell (kotlinx atomicfu's AtomicInt under its merged name), built with its first value. */
public final class CounterState extends AtomicInteger {
    public CounterState(int initialValue) {
        super(initialValue);
    }
}
