/*
 * Keeps at most one active mutation in an atomic reference and swaps in each new one, cancelling
 * the displaced job after the swap succeeds, or throws when the new job's holder compares below
 * the active one's.
 */
package unnamed

import androidx.compose.foundation.MutationInterruptedException

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.sync.Mutex

/** Coordinates mutually exclusive mutations. */
class MutationCoordinator {
    val pending = AtomicReference<ScopedJob?>(null)
    val mutex = Mutex()

    fun setActiveMutation(f: ScopedJob) {
        while (true) {
            val activeMutation = pending.get()
            // A lower-priority mutation may not interrupt the active one
            val toCancel =
                if (activeMutation != null) {
                    if (f.holder < activeMutation.holder) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    activeMutation
                } else {
                    null
                }
            // compareAndSet fails if another caller replaced the reference after the read, so the
            // loop rereads it and repeats the priority check.
            if (pending.compareAndSet(toCancel, f)) {
                toCancel?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }
    }
}
