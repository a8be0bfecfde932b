package io.fenvetra.dvpn.core.data.appapi

import unnamed.ApiErrorCode

/** A failed app API call: the error [code], and the HTTP status when the API answered. */
class AppApiException(
    val code: ApiErrorCode,
    val statusCode: Int?,
    cause: Throwable?,
) : Exception("${code.value}${statusCode?.let { " ($it)" } ?: ""}", cause)
