// Stand-in: RxJava's Scheduler.DisposeTask: runs the task on its worker once, then disposes the worker.
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class DelayedTask implements Runnable, Disposable {
    public final Runnable task;
    public final Scheduler.Worker worker;

    public DelayedTask(Runnable task, Scheduler.Worker worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            dispose();
        }
    }

    @Override
    public final void dispose() {
        this.worker.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.worker.isDisposed();
    }

    /** Runs the task now (FlowCollectorTask kind 24 runs it 5 s after it starts). */
    public final void execute() {
        run();
    }
}
