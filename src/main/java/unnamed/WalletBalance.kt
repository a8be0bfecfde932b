package unnamed

/** The wallet's balances as a screen holds them (SuspendTask kind 1 refreshes one amount). */
interface BalanceState

/** Balances loaded for [owner]; [content] is a [BalanceContent]. */
data class BalanceLoaded(val owner: BalanceOwner, val content: Any?) : BalanceState

/** The listed tokens and their amounts by token id. */
data class BalanceContent(val items: List<Any?>, val amounts: Map<String, Any?>)

/** Whose balances: a wallet account on a chain. */
data class BalanceOwner(val address: String, val chainId: String)

/** Where amounts are fetched and kept. */
interface BalanceSource {
    /** Fetches the amount of token [id]; false when it could not be had. [onState] hears how the fetch goes. */
    suspend fun fetch(owner: BalanceOwner, id: String, onState: Any?): Boolean

    fun cachedAmount(owner: BalanceOwner, id: String): Any?
}

class BalanceLoader(@JvmField val source: BalanceSource)

/** A session's settings as its runner reads them (SuspendTask's last kind). */
class SessionSpec(@JvmField val settings: Any?)

/** Hears how a session runs. */
interface SessionCallbacks
