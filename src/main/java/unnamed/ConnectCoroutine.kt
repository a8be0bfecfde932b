/*
 * Reads the shared activation-failure error, converts it into a tunnel error description, and
 * finishes the request as a failed CONNECT with the given settings.
 */
package unnamed

/** A megadott beállításokkal lefuttatja a [ConnectionAction.CONNECT] műveletet. */
suspend fun VpnConnectionManager.connectCoroutine(
    requestId: Long,
    options: ServerSettings,
) {
    val codes = TunnelErrorMapper.CONFIG_ERROR_CODES
    val error = VpnConnectionManager.internalActivationFailure
    val tunnelError = TunnelErrorMapper.describeError(error)
    finishConnection(requestId, options, ConnectionAction.CONNECT, tunnelError)
}
