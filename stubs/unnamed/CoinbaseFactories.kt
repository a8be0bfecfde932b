// Stand-ins for the Coinbase wallet SDK's lazy initializers under their merged names: a client's key manager (kind 6) and the registry of its pending requests.
package unnamed

import android.content.Context

class LazyFactory(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The key manager of the client's context, for the wallet app's package (SharedComponent's Coinbase role).
        6 -> {
            val client = owner as SharedComponent
            KeyManager(client.service as Context, client.resource as String)
        }
        else -> throw IllegalStateException("no lazy value of kind $kind")
    }
}

object StaticFactories {
    @JvmField
    val TASK_REGISTRY: () -> Any? = { TaskRegistry() }
}
