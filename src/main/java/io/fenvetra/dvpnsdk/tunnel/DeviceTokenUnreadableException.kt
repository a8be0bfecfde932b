/*
 * Wraps a cause and the token; the token's toString goes into the message.
 */
package io.fenvetra.dvpnsdk.tunnel

import unnamed.DeviceTokenValue

internal class DeviceTokenUnreadableException(
    val token: DeviceTokenValue,
    cause: Exception,
) : Exception("the stored device token is unreadable: $token", cause)
