/*
 * Keeps a scope and builds a TunnelService from the job timeout, scope, time source and
 * dispatcher, which it exposes as timeoutJob.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TimedJobRunner {
    public final ScopeHandle scope;
    public final TunnelService timeoutJob;

    public TimedJobRunner(long jobTimeout, ScopeHandle scope, TickSource timeSource, CoroutineDispatcher dispatcher) {
        this.scope = scope;

        this.timeoutJob = new TunnelService(jobTimeout, scope, timeSource, dispatcher);
    }

}
