/*
 * Fetches one token's balance for an address through BalanceService: runCatching wraps the call,
 * mapCatching turns the body into a TokenBalance, and any failure is logged and returned as null,
 * except cancellation, which is rethrown.
 */
package unnamed

import com.valtatix.appkit.data.json_rpc.balance.BalanceRequest
import com.valtatix.appkit.data.json_rpc.balance.BalanceRpcResponse
import com.valtatix.appkit.data.network.BalanceService
import com.valtatix.foundation.util.Logger
import kotlin.coroutines.cancellation.CancellationException

class BalanceFetcher(
    private val service: BalanceService,
    private val logger: Logger,
) {
    suspend fun fetchBalance(
        token: Token,
        key: String,
        address: String,
    ): TokenBalance? {
        val rpcResult =
            runCatching {
                service.getBalance(
                    key,
                    BalanceRequest(address)
                )
            }
        val result =
            rpcResult.mapCatching { rpcResponse ->
                val response = rpcResponse.body as BalanceRpcResponse
                val balance = response.result
                val error = response.error
                // A missing result fails with the server's error message when there is one, else
                // with a generic message.
                if (balance == null) {
                    if (error != null) {
                        throw Throwable(error.message)
                    }
                    throw Throwable("Invalid balance response")
                }
                TokenBalance(token, balance)
            }
        val exception =
            result.exceptionOrNull()
        // runCatching catches CancellationException too, so it is rethrown here instead of being
        // logged as a failure.
        if (exception is CancellationException) {
            throw exception
        }
        if (exception != null) {
            logger.error(exception)
        }
        return result.getOrNull()
    }
}
