/*
 * Resumes a waiting cancellable coroutine with the Throwable carried by a Core.Model.Error, at
 * most once for each Flags object.
 */
package unnamed;

import com.valtatix.android.Core;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorResumer implements Function1 {
    public final Flags flag;
    public final CancellableContinuationImpl continuation;

    public ErrorResumer(Flags flags, CancellableContinuationImpl cancellableContinuationImpl) {
        this.flag = flags;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Core.Model.Error or the cast throws ClassCastException.
        Throwable error = ((Core.Model.Error) object).getThrowable();
        Flags flags = this.flag;
        // Checking and setting resumed first makes any later call return Unit without a second
        // resume, which a cancellable continuation does not accept.
        if (!flags.resumed) {
            flags.resumed = true;
            this.continuation.resumeWith(error);
        }
        return Unit.INSTANCE;
    }
}
