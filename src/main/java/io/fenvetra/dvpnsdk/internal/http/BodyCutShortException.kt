/*
 * An EOFException with a message, so EOFException and IOException handlers catch it too.
 */
package io.fenvetra.dvpnsdk.internal.http

import java.io.EOFException

internal class BodyCutShortException(message: String) : EOFException(message)
