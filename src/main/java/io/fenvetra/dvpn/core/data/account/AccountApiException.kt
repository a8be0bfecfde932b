package io.fenvetra.dvpn.core.data.account

import io.fenvetra.dvpnsdk.http.ApiError
import unnamed.ApiErrorCode

/**
 * A failed account API call: the error [code], the HTTP status when the API answered, and whether
 * the request may have reached the API although no answer came back.
 */
class AccountApiException(
    val code: ApiErrorCode,
    val statusCode: Int?,
    val maybeSent: Boolean = false,
    cause: Throwable? = null,
) : Exception("${code.value}${statusCode?.let { " ($it)" } ?: ""}", cause) {
    /** The error code under the name the log lines use. */
    val type: ApiErrorCode get() = code

    companion object {
        /** The same failure as the app API reports it, for an answer that came through the relay. */
        fun from(error: ApiError): AccountApiException = when (error) {
            ApiError.Offline, is ApiError.Unreachable -> AccountApiException(ApiErrorCode.UNREACHABLE, null, false, error)
            is ApiError.Backend -> AccountApiException(
                ApiErrorCode.entries.firstOrNull { it.value == error.errorCode } ?: ApiErrorCode.UNAVAILABLE,
                error.statusCode,
                false,
                error,
            )
            is ApiError.InvalidResponse -> AccountApiException(ApiErrorCode.INVALID_RESPONSE, error.statusCode, false, error)
        }
    }
}

/** The user closed a native sign-in (a wallet) before it gave a credential. */
class NativeSignInCancelled : Exception("the sign-in was cancelled")
