package unnamed

/**
 * The two differ only in which API, primary or secondary, is passed.
 */
private suspend fun VpnConnectionManager.dispatchPrimary(args: ConnectParams) =
    networkMonitor.buildConnectionInfo(networkMonitor.primaryApi, args)

private suspend fun VpnConnectionManager.dispatchSecondary(args: ConnectParams) =
    networkMonitor.buildConnectionInfo(networkMonitor.secondaryApi, args)
