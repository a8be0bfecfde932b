/*
 * Builds connection info through the credentials provider, passing either its primary or secondary
 * API with identical parameters.
 */
package unnamed

suspend fun VpnConnectionManager.dispatchPrimary(args: ConnectParams) =
    credentialsProvider.buildConnectionInfo(credentialsProvider.primaryApi, args)

suspend fun VpnConnectionManager.dispatchSecondary(args: ConnectParams) =
    credentialsProvider.buildConnectionInfo(credentialsProvider.secondaryApi, args)
