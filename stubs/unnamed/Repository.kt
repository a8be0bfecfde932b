// Stand-in for the wallet-connection SDK's AppKit account repository (one of the classes R8 merged under this name): the
// session store, the lookup of an account's identity and the account data it last gave out (SessionFlowCollector).
package unnamed

class Repository(
    @JvmField val sessionStore: AccountSessionSource,
    @JvmField val identityLoader: IdentityLoader,
) {
    @Volatile
    @JvmField
    var lastSession: AccountData? = null

    companion object {
        /**
         * The merged name's store step (StoreContinuation's frame re-enters it with request, projection, repository and two
         * refs); its body is not in this tree and nothing builds that frame, so it fails rather than guess.
         */
        @JvmStatic
        fun store(request: Any?, projection: Any?, repository: Any?, first: Any?, second: Any?, since: Long, frame: Any?): Any? =
            throw UnsupportedOperationException("Repository.store: the store step is not in this tree")
    }
}

/** The SDK's kept session: the active one, and the state it is in now. */
interface AccountSessionSource {
    fun activeSession(): SessionTarget?

    fun currentState(): Any?
}

/** The SDK's lookup of the name and avatar an address has on a chain (null: none known). */
fun interface IdentityLoader {
    fun load(address: String, chainId: String): Identity?
}
