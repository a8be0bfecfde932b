/*
 * Finds pending JSON-RPC requests for a topic, using the history store and serializer it is built
 * with. getPendingRequests runs a SuspendTaskLambda with variant 9 inside supervisorScope, so a
 * failing child coroutine started there does not cancel its siblings.
 */
package unnamed;

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer;
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory;
import com.valtatix.foundation.common.model.Topic;
import com.valtatix.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface;

import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.Continuation;

public final class PendingRequestsProvider implements GetPendingRequestsUseCaseByTopicInterface {
    public final JsonRpcHistory jsonRpcHistoryDao;
    public final JsonRpcSerializer serializer;

    public PendingRequestsProvider(JsonRpcHistory jsonRpcHistory, JsonRpcSerializer jsonRpcSerializer) {
        this.jsonRpcHistoryDao = jsonRpcHistory;
        this.serializer = jsonRpcSerializer;
    }

    @Override
    public final Object getPendingRequests(Topic topic, Continuation continuation) {
        // The caller's continuation is passed through, so the caller suspends until the block and
        // all its children finish.
        return SupervisorKt.supervisorScope(new SuspendTaskLambda(this, topic, null, (byte) 9), continuation);
    }
}
