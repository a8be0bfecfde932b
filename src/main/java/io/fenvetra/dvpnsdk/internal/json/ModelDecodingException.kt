/*
 * An IllegalArgumentException subtype, so catches of IllegalArgumentException or RuntimeException
 * also take it.
 */
package io.fenvetra.dvpnsdk.internal.json

internal class ModelDecodingException(message: String) : IllegalArgumentException(message)
