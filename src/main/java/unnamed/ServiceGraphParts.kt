package unnamed

/*
 * Parts of the app's object graph that ServiceFactory makes (its kinds 3-7, 14): the account's
 * app-API client made on first use, and the wallet sign-in's parts under the graph's names.
 */

/** The app API's account calls through the client that [provider] makes when it is first needed (kind 24's DeviceApi). */
class DeferredClient(private val provider: () -> Any?) : SessionApi {
    private val api: AppApiService get() = provider() as AppApiService

    override suspend fun link(deviceToken: String, sessionToken: String): Account = api.createUser(deviceToken, sessionToken)

    override suspend fun account(deviceToken: String): Account? = api.getUser(deviceToken)

    override suspend fun devices(): List<io.fenvetra.dvpn.core.data.account.GroupDevice> = api.getDevice()

    override suspend fun unlink(deviceToken: String) = api.deleteUser(deviceToken)

    /** DELETE device/{id}/user, as for this device. */
    override suspend fun signOutDevice(deviceId: String) = api.deleteUser(deviceId)
}

/** The Solana wallet signer (kind 4). */
typealias DeviceRegistry = SolanaWalletSigner

/** The EVM wallet signer, made with the wallet SDK's project id (kind 5). */
typealias ApiKeyClient = AppKitSigner

/** The account API as the wallet sign-in uses it, made on first use (kind 6 over kind 25). */
typealias DeferredTracker = WalletAccountApi

/** The wallet sign-in (kind 6). */
typealias SessionReporter = NativeSignInHandler

/** The EVM wallet signer as the graph hands it on (kind 7). */
class ApiKeyClientAdapter(@JvmField val client: ApiKeyClient)

/** The graph as a whole, for the parts that take all of it (kind 14). */
class GraphServices(@JvmField val graph: CountryGraphRepository)
