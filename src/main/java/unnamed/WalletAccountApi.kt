package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account API as this device's wallet sign-in uses it: the challenge for the wallet's address,
 * the signed challenge checked for a credential, and the sign-in code for that credential. [provider]
 * (the graph's kind 25) gives the API when it is first needed; the device is the graph's registered one.
 */
class WalletAccountApi(private val provider: ServiceFactory) : DeviceRequest {
    private val api: AccountApiClient get() = provider() as AccountApiClient

    override suspend fun challenge(address: String, chain: String): SignInChallenge {
        val deviceId = withContext(Dispatchers.IO) { provider.container.registeredDeviceId() }!!
        return api.createWeb3Challenge(Web3ChallengeRequest(deviceId), address, chain)
    }

    override suspend fun verify(message: String, signature: String): Any? = api.loginWeb3(message, signature)

    override suspend fun authorize(device: NativeCredential, code: String, verifier: String): String =
        api.authorize(device, code, verifier)
}
