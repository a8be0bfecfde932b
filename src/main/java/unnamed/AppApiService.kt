/*
 * Declares suspend calls for the app API's devices and users; getUser may give null, while
 * createUser always returns a session.
 */
package unnamed

/** The app API's device and user endpoints. */
interface AppApiService {
    suspend fun getDevice(): List<io.fenvetra.dvpn.core.data.account.GroupDevice>

    suspend fun getUser(userId: String): AccountSession?

    suspend fun createUser(userId: String, token: String): AccountSession

    suspend fun deleteUser(userId: String)

    suspend fun deleteDevice(deviceId: String)
}
