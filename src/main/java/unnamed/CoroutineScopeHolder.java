/*
 * Keeps a span processor and builds one coroutine scope per instance from a shared exception
 * handler, the dispatchers and a fresh supervisor job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder {

    /**
     * One handler instance is shared by every holder's scope.
     */
    public static final ExceptionHandlerContext exceptionHandler =
            new ExceptionHandlerContext(
                    CoroutineExceptionHandler.Key
            );

    public final SpanProcessor source;

    public final CoroutineScope scope;

    public CoroutineScopeHolder(
            final SpanProcessor source
    ) {
        this.source = source;

        CoroutineContext base =
                exceptionHandler
                        .plus(DispatchersDefault.dispatcher)
                        .plus(DispatchersMain.dispatcher);

        Job.Key.getClass();
        // Passing null creates a supervisor job with no parent, so a failing child coroutine does
        // not cancel its siblings or this job.
        Job j = SupervisorKt.SupervisorJob(
                null
        );
        CoroutineContext finalContext =
                base.plus(j);

        // The scope's context is the exception handler, the main dispatcher (it replaces the default one) and the
        // supervisor job.
        this.scope =
                CoroutineScopeKt.CoroutineScope(
                        finalContext
                );
    }
}
