/*
 * Starts an Xray instance from the engine's current xrayInstance state, choosing one of three
 * documents. Both the chained and direct configs give "chained". The chained config alone, with an
 * upstream proxy, gives "viaSocks". The direct config alone gives "single". Any running instance
 * is stopped first. A successful start stores the new handle, socks address and document label on
 * the state. The result is null on success or when there is nothing to start, and a TunnelErrors
 * failure when the engine throws.
 */
package unnamed

import io.fenvetra.dvpnsdk.engines.EngineException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Starts the Xray instance for the engine's current chain state.
 */
class XrayChainCoroutine(
    val engine: HopChain,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val engineSessionId = engine.sessionId
        val keyServerState = engine.xrayInstance ?: return null
        val d1 = keyServerState.direct?.config
        val e = keyServerState.chained?.config
        val localIp = keyServerState.socks
        // The composed config gets null for an empty session id, while startXray below still
        // receives the raw id.
        val engineSessionId1 = if (engineSessionId.length == 0) null else engineSessionId
        val resultSelection: Pair<String, Any?>

        if (e != null) {
            val outbound = e.outbound
            if (d1 != null) {
                val outbound1 = d1.outbound
                // If either outbound's security is still an XrayState, the start is abandoned with
                // a logged illegal-state error.
                if (outbound.security is XrayState || outbound1.security is XrayState) {
                    ErrorLog.illegalState("the Xray security is not resolved")
                    return null
                }
                val obfAddrSelector =
                    TunnelUtils.composedConfig(localIp, engineSessionId1, MultiActionLambda(outbound, outbound1, 17))
                resultSelection = Pair("chained", obfAddrSelector)
            } else {
                // A chained config without a direct one needs an upstream proxy; without it the
                // method returns null and starts nothing.
                val localProxy = keyServerState.upstream
                    ?: return null
                if (outbound.security is XrayState) {
                    ErrorLog.illegalState("the Xray security is not resolved")
                    return null
                }
                val obfAddrSelector =
                    TunnelUtils.composedConfig(localIp, engineSessionId1, MultiActionLambda(outbound, localProxy, 18))
                resultSelection = Pair("viaSocks", obfAddrSelector)
            }
        } else if (d1 != null) {
            val obfAddrSelector =
                TunnelUtils.singleConfig(d1.outbound, localIp, engineSessionId1)
            resultSelection = Pair("single", obfAddrSelector)
        } else {
            return null
        }

        val d = resultSelection.first
        val configurator = resultSelection.second as JsonObject
        // coneDisabled is true if the settings of any present config set it.
        val enc = listOfNotNull(d1, e).any { it.settings.coneDisabled }

        // A running instance is stopped before the new document is started.
        if (keyServerState.handle != 0) {
            engine.releaseSocks(keyServerState.socks)
            engine.runLogged("xrayStop", StopXrayTask(engine, keyServerState, 0))
        }

        val instanceId: Int
        try {
            val configText = configurator.toString()
            val params = LinkedHashMap<String, JsonElement>()
            params["doc"] = JsonPrimitive(d)
            params["coneDisabled"] = JsonPrimitive(enc)
            instanceId = engine.engine.startXray(configText, engineSessionId, JsonObject(params).toString())
        } catch (ex: EngineException) {
            // On failure the handle is cleared, so a later call does not try to stop an instance
            // that never started.
            keyServerState.handle = 0
            val message = ex.message ?: ""
            return TunnelErrors.engineFailure(EngineStage.START, ex.e, message, engine.redactor)
        }
        // State is updated only after startXray returns an id.
        keyServerState.handle = instanceId
        keyServerState.socks = localIp
        keyServerState.label = d
        engine.log.log(LogLevel.INFO, "chain: the Xray instance runs the $d document")
        return null
    }
}
