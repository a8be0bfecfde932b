/*
 * An IOException with only a message, so IOException handlers catch it too.
 */
package io.fenvetra.dvpnsdk.internal.http

import java.io.IOException

internal class BodyTooLargeException(message: String) : IOException(message)
