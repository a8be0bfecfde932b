/*
 * Runs a Runnable on an executor while keeping it cancellable and registered with a TaskGroup.
 * Slot 0 holds the parent group or a DISPOSED or RUNNING_DONE marker, slot 1 holds the executor's
 * Future or a CANCELLED, INTERRUPTED or DISPOSED marker, and slot 2 holds the running thread. run,
 * dispose and setFuture race on these slots with compare-and-set, and setFuture may come before or
 * after either of the others. Whichever acts first decides whether the Future is cancelled and
 * whether the runner leaves its group.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FutureRunner extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Releasable {
    public final Runnable task;

    public static final Object RUNNING_DONE = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object INTERRUPTED = new Object();
    public static final Object DISPOSED = new Object();

    public FutureRunner(Runnable task, TaskGroup parent) {
        super(3);
        this.task = task;
        lazySet(0, parent);
    }

    public final void setFuture(Future future) {
        Object state;
        do {
            state = get(1);
            if (state == DISPOSED) {
                return;
            }
            if (state == CANCELLED) {
                // A dispose that came before the Future was handed over is applied now, with the
                // same interrupt choice it recorded.
                future.cancel(false);
                return;
            } else if (state == INTERRUPTED) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, state, future));
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void dispose() {
        Object current;
        Object target;
        boolean interrupt;
        while (true) {
            current = get(1);
            if (current == DISPOSED) {
                break;
            }
            if (current == CANCELLED || current == INTERRUPTED) {
                break;
            }
            // A runner disposed from inside its own task is cancelled without interrupting, so the
            // running thread never interrupts itself; a call from any other thread interrupts.
            interrupt = get(2) != Thread.currentThread();
            target = interrupt ? INTERRUPTED : CANCELLED;
            if (compareAndSet(1, current, target)) {
                if (current != null) {
                    ((Future) current).cancel(interrupt);
                }
                break;
            }
        }
        // Slot 0 becomes RUNNING_DONE so that the end of run skips removing the runner a second
        // time. If run already swapped in DISPOSED, nothing is removed here.
        do {
            target = get(0);
            if (target == DISPOSED) {
                return;
            }
            current = RUNNING_DONE;
            if (target == current) {
                return;
            }
            if (target == null) {
                return;
            }
        } while (!compareAndSet(0, target, current));
        ((TaskGroup) target).remove(this);
    }

    @Override
    public final void run() {
        Object state;
        Object cancelled = CANCELLED;
        Object runningDone = RUNNING_DONE;
        Object interrupted = INTERRUPTED;
        Object disposed = DISPOSED;
        lazySet(2, Thread.currentThread());
        try {
            this.task.run();
        } catch (Throwable error) {
            // If reporting the task's failure itself throws, the same cleanup runs before that
            // error is rethrown; otherwise the failure is swallowed and the normal cleanup
            // follows.
            try {
                FieldArithmetic.reportError(error);
            } catch (Throwable reportFailure) {
                lazySet(2, null);
                Object parent = get(0);
                if (parent != runningDone && compareAndSet(0, parent, disposed) && parent != null) {
                    ((TaskGroup) parent).remove(this);
                }
                do {
                    state = get(1);
                    if (state == cancelled) {
                        break;
                    }
                    if (state == interrupted) {
                        break;
                    }
                } while (!compareAndSet(1, state, disposed));
                throw reportFailure;
            }
        }
        lazySet(2, null);
        Object parent = get(0);
        if (parent != runningDone && compareAndSet(0, parent, disposed) && parent != null) {
            ((TaskGroup) parent).remove(this);
        }
        // A recorded CANCELLED or INTERRUPTED is kept. Anything else, including a stored Future,
        // becomes DISPOSED, so a late setFuture drops its Future.
        do {
            state = get(1);
            if (state == cancelled || state == interrupted) {
                return;
            }
        } while (!compareAndSet(1, state, disposed));
    }
}
