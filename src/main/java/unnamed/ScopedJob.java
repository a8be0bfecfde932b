/*
 * Pairs a coroutine Job with the ScopeHolder it belongs to; both references are fixed at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScopedJob {
    public final ScopeHolder holder;
    public final Job job;

    public ScopedJob(ScopeHolder holder2, Job job2) {
        this.holder = holder2;
        this.job = job2;
    }
}
