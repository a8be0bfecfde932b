package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class ServiceCoroutine(
    private val kind: Byte,
    private val retryCount: Int,
    private var target: Any?,
    private val context: Any?,
) {
    /** Runs the suspending body for this child; the value is the lambda result. */
    suspend fun run(): Any? = when (kind) {
        // Each branch casts target and context to the types it expects; a mismatched pair throws
        // ClassCastException.
        0.toByte() -> {
            val api = target as ServerApi
            val providerIds = (context as CatalogueKey).filters as Collection<*>
            val defaults = cj.W0(QueryParams.BASE)
            // Fetches the "servers" endpoint and parses the body with ResponseParser.servers.
            api.api.callApi(
                QueryParams.path(
                    "servers",
                    cn0.t2(
                        cn0.s2(cn0.s2(cj.U0(QueryParams.of(providerIds)), QueryParams.window(100, retryCount)), defaults),
                        QueryParams.SEPARATOR,
                    ),
                ),
                VpnFunctionDispatcher(1, ResponseParser.INSTANCE, ResponseParser::class.java, "servers", "servers(Ljava/lang/String;)Ljava/util/List;", 0, 21.toByte()),
            )
        }
        1.toByte() -> {
            val owner = target as IndexedState
            // The move happens before the sink is set to true, so observers see true only after
            // moveTo has returned.
            owner.moveTo(retryCount)
            (context as MutableState).setValue(true)
        }
        2.toByte() -> {
            // The wait gives up after 10 s; a null result means the service was still up.
            val controller = target as TunnelConnection
            val hub = context as StopReason
            val stopped = withTimeoutOrNull(10_000L) {
                controller.awaitServiceDown()
            } != null
            // Only the run whose retryCount still equals connectCount resets the stop reason and
            // publishes; a newer connection attempt keeps its own state.
            if (controller.connectCount == retryCount) {
                if (!stopped) {
                    controller.logger.log(LogLevel.WARN, "connection", hub.label + ": the service is not down after 10 s")
                }
                controller.stopReason = StopReason.NONE
                controller.publishState()
            }
            Unit
        }
        3.toByte() -> {
            val controller = target as DeviceSignInController
            controller.setState(retryCount, LinkingState)
            controller.logger.log(
                LogLevel.INFO, "device-sign-in", "approved; linking this device",
            )
            // Only SignInResult.DONE counts as linked; any other result ends in
            // FailedState(FailureReason.FAILED), and the log line follows the same outcome.
            val done = controller.store(context as AuthSession) == SignInResult.DONE
            val next: SignInState = if (done) SignedInState else FailedState(FailureReason.FAILED)
            controller.setState(retryCount, next)
            controller.logger.log(
                LogLevel.INFO, "device-sign-in", if (done) "signed in" else "not signed in",
            )
        }
        else -> {
            val controller = target as HopChain
            val database = controller.store.database()
            database.transact(StoreUpdate(database, context as String, retryCount))
        }
    }
}
