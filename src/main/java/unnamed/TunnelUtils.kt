package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The Xray documents the session's instance runs: one outbound, or a chain of two. */
object TunnelUtils {
    /** One proxy outbound behind the instance's socks inbound (the "single" document). */
    @JvmStatic
    fun singleConfig(outbound: Frame, socks: SocksEndpoint, assetDir: String?): JsonObject? =
        AppUtilities.buildXrayConfig(outbound, localProxy(socks), assetDir)

    /**
     * The "chained" and "viaSocks" documents: the same log, inbound and routing as a single one,
     * with the outbounds that [outbounds] (MultiActionLambda kind 17 or 18) writes.
     */
    @JvmStatic
    fun composedConfig(socks: SocksEndpoint, assetDir: String?, outbounds: MultiActionLambda): JsonObject {
        val config = ProviderConfig()
        config.put(JsonObject(mapOf("loglevel" to JsonPrimitive("none"))), "log")
        if (assetDir != null) {
            config.put(JsonObject(mapOf("xray.location.asset" to JsonPrimitive(assetDir))), "env")
        }
        val inbounds = JsonArrayBuilder()
        ProxyConfigAction(localProxy(socks), 1).invoke(inbounds)
        config.put(JsonArray(inbounds.elements), "inbounds")
        val routing = ProviderConfig()
        TypeConverters(26).invoke(routing)
        config.put(routing.build(), "routing")
        val list = ConfigBuilder()
        outbounds.invoke(list)
        config.put(JsonArray(list.elements), "outbounds")
        return config.build()
    }

    /** The socks endpoint as the config builders name it. */
    @JvmStatic
    fun localProxy(socks: SocksEndpoint): LocalProxy = LocalProxy(socks.user, socks.port, socks.password)
}

/** Stops the session's Xray instance (kind 0), for HopChain's best-effort steps. */
class StopXrayTask(
    private val owner: HopChain,
    private val instance: XrayInstance,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        owner.engine.stopXray(instance.handle)
        return Unit
    }
}
