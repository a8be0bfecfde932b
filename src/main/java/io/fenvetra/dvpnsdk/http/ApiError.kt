package io.fenvetra.dvpnsdk.http

import unnamed.UnreachableReason

/** Why an API call gave no usable answer: no network, no answer, an error answer, or an answer that does not parse. */
sealed class ApiError(message: String) : Exception(message) {

    /** The device has no network. */
    object Offline : ApiError("offline")

    /** The backend was not reached or did not answer. */
    class Unreachable(val reason: UnreachableReason) : ApiError("unreachable ($reason)")

    /** The backend answered with an error status; [errorCode] is the code in its error body, if any. */
    class Backend(val statusCode: Int, val errorCode: String?) : ApiError("$statusCode ${errorCode ?: "no code"}")

    /** The answer's status or body does not fit what was asked for. */
    class InvalidResponse(val statusCode: Int) : ApiError("$statusCode invalid response")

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
