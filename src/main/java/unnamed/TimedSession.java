/*
 * Holds one session's handle, state flags and collaborators. Overdue status is fixed once in the
 * constructor from the start and current times.
 */
package unnamed;

public final class TimedSession {

    public final long startTime;
    public final boolean isOverdue;
    public SessionHandle handle;
    public boolean isPaused;
    public boolean isClosed;
    public boolean isReady;

    public final SessionSource source;
    public final FunctionReferenceDispatcher target;
    public final OutcomeHolder clock;
    public final boolean enabled;

    public TimedSession(boolean enabled, long startTime, long curTime, OutcomeHolder clock, SessionSource source, FunctionReferenceDispatcher target) {
        this.enabled = enabled;
        this.startTime = startTime;
        this.clock = clock;
        this.source = source;
        this.target = target;
        // True when Settings2.compare ranks startTime below curTime; it is never recomputed as
        // time passes.
        this.isOverdue = Settings2.compare(startTime, curTime) < 0;
    }

}
