package unnamed

import android.content.Context

/*
 * Parts of the app's object graph that ServiceFactory makes (its kinds 3, 4, 6, 7, 14): the
 * account's app-API client made on first use, and the holders of the store SDK's reporting parts
 * (nothing in the tree calls a member of those).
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

/** The device as the store SDK's reports name it (kind 4). */
class DeviceRegistry(@JvmField val context: Context, @JvmField val logger: Logger3)

/** The account gateway made on first use, for the session reports (kind 6 over kind 25). */
class DeferredTracker(@JvmField val provider: () -> Any?)

/** Reports the account's sessions to the store SDK's client, when there is one (kind 6). */
class SessionReporter(
    @JvmField val sessions: AccountManager,
    @JvmField val tracker: DeferredTracker,
    @JvmField val registry: DeviceRegistry,
    @JvmField val logger: Logger3,
    @JvmField val client: ApiKeyClient?,
)

/** The store SDK's client as the graph hands it on (kind 7). */
class ApiKeyClientAdapter(@JvmField val client: ApiKeyClient)

/** The graph as a whole, for the parts that take all of it (kind 14). */
class GraphServices(@JvmField val graph: CountryGraphRepository)
