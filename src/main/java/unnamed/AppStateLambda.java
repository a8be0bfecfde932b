/*
 * One suspend-lambda class serves five small coroutine bodies, and the kind byte fixed at
 * construction chooses which one runs. Callers run it through invoke, which uses create to make a
 * fresh instance of the same kind bound to the caller's continuation, then calls invokeSuspend
 * with Unit. No body suspends, so each one finishes in that single invokeSuspend step. Kinds 0 to
 * 2 return their body's value directly, while invoke for kinds 3 and 4 returns Unit and null
 * whatever the body gives.
 */
package unnamed;

import android.view.Choreographer;

import io.fenvetra.dvpnsdk.engines.HevTunnel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body. Values 0 to 3 pick their own case, and any other value falls to the
     * default case, which create maps to 4.
     */
    public final byte kind;

    public AppStateLambda(int n, Continuation completion, byte b) {
        super(n, completion);
        kind = b;
    }

    /**
     * The captured value is not kept. A new instance with arity 2 is made so each call gets its
     * own state, and each kind maps to itself.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new AppStateLambda(2, completion, (byte) 0);
            case 1:
                return new AppStateLambda(2, completion, (byte) 1);
            case 2:
                return new AppStateLambda(2, completion, (byte) 2);
            case 3:
                return new AppStateLambda(2, completion, (byte) 3);
            default:
                return new AppStateLambda(2, completion, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                AppStateLambda invokeResult = (AppStateLambda) create((CoroutineScope) value,
                        (Continuation) completion);
                Unit unitValue = Unit.INSTANCE;
                return invokeResult.invokeSuspend(unitValue);
            case 1:
                AppStateLambda invokeResult2 = (AppStateLambda) create((CoroutineScope) value,
                        (Continuation) completion);
                Unit unitValue2 = Unit.INSTANCE;
                return invokeResult2.invokeSuspend(unitValue2);
            case 2:
                AppStateLambda invokeResult3 = (AppStateLambda) create((CoroutineScope) value,
                        (Continuation) completion);
                Unit unitValue3 = Unit.INSTANCE;
                return invokeResult3.invokeSuspend(unitValue3);
            case 3:
                AppStateLambda invokeResult4 = (AppStateLambda) create((FlowCollector) value,
                        (Continuation) completion);
                Unit unitValue4 = Unit.INSTANCE;
                // The body's result is dropped here and Unit is returned, unlike kinds 0 to 2.
                invokeResult4.invokeSuspend(unitValue4);
                return unitValue4;
            default:
                AppStateLambda invokeResult5 = (AppStateLambda) create((Unit) value,
                        (Continuation) completion);
                Unit unitValue5 = Unit.INSTANCE;
                invokeResult5.invokeSuspend(unitValue5);
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0:
                Choreographer choreographer;
                // Each case first hands the resume value to UiUtils.throwIfFailure before
                // computing anything.
                UiUtils.throwIfFailure(value);
                // Choreographer.getInstance returns the instance tied to the calling thread, so
                // the result depends on which thread the coroutine runs on.
                choreographer = Choreographer.getInstance();
                return choreographer;
            case 1:
                UiUtils.throwIfFailure(value);
                return HevTunnel.a.TProxyIsRunning();
            case 2:
                Object session = null;
                UiUtils.throwIfFailure(value);
                // When no AppKit instance is set, the message is reported and null is returned in
                // place of a session.
                AppKitEngine appKit = com.valtatix.appkit.client.a.c;
                if (appKit != null) {
                    session = appKit.currentSession();
                } else {
                    String message = "AppKit needs to be initialized first using the initialize function";
                    ErrorLog.report(message);
                }
                return session;
            case 3:
                UiUtils.throwIfFailure(value);
                return Unit.INSTANCE;
            default:
                UiUtils.throwIfFailure(value);
                return null;
        }
    }
}
