package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import unnamed.RememberObserver;

/**
 * Stand-in for Compose's RememberedCoroutineScope: a scope on the
 * composition's effect context, cancelled when it leaves the composition.
 */
public final class RememberedCoroutineScope implements CoroutineScope, RememberObserver {
    private final CoroutineContext context;

    public RememberedCoroutineScope(CoroutineContext parentContext) {
        // Cancelling the composition's Job leaves this parentless SupervisorJob running, unlike
        // Compose, which makes the scope's Job a child.
        Job job = SupervisorKt.SupervisorJob(null);
        this.context = parentContext.plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(this.context, null);
    }

    @Override
    public void onAbandoned() {
        JobKt.cancel(this.context, null);
    }
}
