package unnamed;

/** Stand-in for okio's AsyncTimeout base: its timeout (source, 0 for none) and whether a deadline is set (active). */
public abstract class TimedEntry {
    public long source;
    public boolean active;
    /** The deadline, on System.nanoTime's clock, when active. */
    public long deadlineNanoTime;
}
