/*
 * Function1 adapter that hands its one argument, together with the interactor, to one of two
 * static RelayJsonRpcInteractor helpers chosen by kind.
 */
package unnamed;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class RelayInteractorCallback implements Function1 {
    public final byte kind;
    public final RelayJsonRpcInteractor interactor;

    public RelayInteractorCallback(RelayJsonRpcInteractor interactor, byte kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        RelayJsonRpcInteractor interactor = this.interactor;
        // Kind 0 casts the argument to Throwable and calls B; any other kind casts it to Map and
        // calls A, and an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return RelayJsonRpcInteractor.B(interactor, (Throwable) object);
            default:
                return RelayJsonRpcInteractor.A(interactor, (Map) object);
        }
    }
}
