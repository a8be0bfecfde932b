package io.fenvetra.dvpnsdk.http

import unnamed.ErrorKind
import unnamed.UnreachableReason

/** Why an API call gave no usable answer: no network, no answer, an error answer, or an answer that does not parse. */
sealed class ApiError(message: String) : Exception(message) {

    /** The device has no network. */
    object Offline : ApiError("offline")

    /** The backend was not reached or did not answer. */
    class Unreachable(val reason: UnreachableReason) : ApiError("unreachable ($reason)")

    /** The backend answered with an error status; [errorCode] is the code in its error body, if any. */
    class Backend(val statusCode: Int, override val errorCode: String?) : ApiError("$statusCode ${errorCode ?: "no code"}")

    /** The answer's status or body does not fit what was asked for. */
    class InvalidResponse(val statusCode: Int) : ApiError("$statusCode invalid response")

    /** The code in the backend's error body; only an error answer has one. */
    open val errorCode: String? get() = null

    /**
     * The kind of failure as the device's callers tell them apart: a 401 is a refused token, a
     * "banned" answer a banned device, any other 4xx a refused request, the rest something else.
     */
    val kind: ErrorKind
        get() {
            val answer = this as? Backend ?: return ErrorKind.OTHER
            return when {
                answer.statusCode == 401 -> ErrorKind.UNAUTHORIZED
                answer.errorCode == "banned" -> ErrorKind.BANNED
                answer.statusCode in 400..499 -> ErrorKind.REFUSED
                else -> ErrorKind.OTHER
            }
        }

    /** [kind] under the form the migration reads it by. */
    fun kind(): ErrorKind = kind

    /**
     * The device's standing that this error tells of (an error code of the backend about the
     * device itself), for the app to hear of; null for any other error.
     */
    fun notice(): String? = (this as? Backend)?.errorCode?.takeIf { it in DEVICE_CODES }

    companion object {
        /** The backend's error codes about the device itself. */
        val DEVICE_CODES = setOf("deviceNotEnrolled", "banned", "appInactive")
    }
}
