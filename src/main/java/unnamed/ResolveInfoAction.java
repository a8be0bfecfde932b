/*
 * Captures a context, a ResolveInfo, a preferred flag, a package name and a timeout; when invoked
 * with a ClosableScope, it passes them to ArrayUtils.resolveLauncher, then closes the scope and
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResolveInfoAction implements Function1 {
    public final Context context;
    public final boolean isPreferred;
    public final ResolveInfo resolveInfo;
    public final String packageName;
    public final long timeoutMs;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean isPreferred, String packageName, long timeoutMs) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isPreferred = isPreferred;
        this.packageName = packageName;
        this.timeoutMs = timeoutMs;
    }

    @Override // unnamed.ResultCallback
    public final Object invoke(Object scopeArg) {
        ClosableScope scope = (ClosableScope) scopeArg;
        ResolveInfoHandler handler = ArrayUtils.resolveLauncher;
        Boolean preferred = this.isPreferred;
        // The preferred flag is boxed and the timeout is wrapped in a LongValue, matching the
        // handler's parameters.
        LongValue timeout = new LongValue(this.timeoutMs);
        handler.invoke(this.context, this.resolveInfo, preferred, this.packageName, timeout);
        // Runs only after the handler returns; if the handler throws, the scope stays open.
        scope.close();
        return Unit.INSTANCE;
    }
}
