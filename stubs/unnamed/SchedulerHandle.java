// Stands in for the RxJava Scheduler that scarlet's Receive method delivers events on, as a handle around the scheduler it wraps.
package unnamed;

import io.reactivex.Scheduler;

public final class SchedulerHandle extends Scheduler {
    public final Scheduler delegate;

    public SchedulerHandle(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return this.delegate.createWorker();
    }
}
