package unnamed

/**
 * The account API as this device's wallet sign-in uses it: the challenge for the wallet's address,
 * the signed challenge checked for a credential, and the sign-in code for that credential.
 */
class WalletAccountApi(
    private val api: AccountApiClient,
    private val deviceId: String,
) : DeviceRequest {
    override suspend fun challenge(address: String, chain: String): SignInChallenge =
        api.createWeb3Challenge(Web3ChallengeRequest(deviceId), address, chain)

    override suspend fun verify(message: String, signature: String): Any? = api.loginWeb3(message, signature)

    override suspend fun authorize(device: NativeCredential, code: String, verifier: String): String =
        api.authorize(device, code, verifier)
}
