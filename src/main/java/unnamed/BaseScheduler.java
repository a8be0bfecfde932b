/*
 * Runs a task once after a delay in milliseconds, on a worker that each subclass supplies, and
 * returns the wrapper as the handle for cancelling it.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class BaseScheduler {
   static {
      Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue();
   }

   public Disposable scheduleDelayed(Runnable task, long delay) {
      Scheduler.Worker worker = this.getScheduler();
      // The wrapper, not the raw task, is scheduled and returned.
      DelayedTask delayedTask = new DelayedTask(task, worker);
      worker.schedule(delayedTask, delay, TimeUnit.MILLISECONDS);
      return delayedTask;
   }

   public abstract Scheduler.Worker getScheduler();
}
