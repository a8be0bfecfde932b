/*
 * Carries out a session disconnect as a suspending call. It keeps the relay interactor, key
 * repository, logger and scope it is given. disconnect hands this use case, the session id and
 * both callbacks to an em1 coroutine body run in a supervisor scope. It returns the suspension
 * marker or Unit.
 */
package unnamed;

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.foundation.util.Logger;
import com.valtatix.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface;

import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DisconnectSessionUseCase implements DisconnectSessionUseCaseInterface {

    public final RelayJsonRpcInteractorInterface relayInteractor;
    public final KeyManagementRepository keyRepository;
    public final Logger logger;


    public final v56 scope;

    public DisconnectSessionUseCase(RelayJsonRpcInteractorInterface relayInteractor, v56 scope, KeyManagementRepository keyRepository, Logger logger) {
        this.relayInteractor = relayInteractor;
        this.scope = scope;
        this.keyRepository = keyRepository;
        this.logger = logger;
    }


    @Override
    public final Object disconnect(String session, Function0 onSuccess, Function1 onFailure, Continuation continuation) {
        // supervisorScope suspends until the em1 body and its children finish. A failing child
        // does not cancel its siblings.
        Object obj = SupervisorKt.supervisorScope(new em1(this, session, onFailure, onSuccess, null), continuation);
        // If the body suspended, the marker goes back to the caller; otherwise it has finished and
        // Unit.INSTANCE is returned.
        if (obj == d61.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
