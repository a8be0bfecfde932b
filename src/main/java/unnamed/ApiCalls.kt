/*
 * Fetches the request as a string and hands it to the callback for parsing.
 */
@file:JvmName("ApiCalls")

package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient

inline suspend fun <T> ApiService.callApi(
    request: RequestWrapper,
    callback: (String) -> T
): T {
    val jsonString = (this as HttpClient).fetch(request, RequestMode.STANDARD) as String

    // Only IllegalArgumentException from the callback is mapped; anything else propagates
    // unchanged.
    return try {
        callback(jsonString)
    } catch (e: IllegalArgumentException) {
        throw ApiError.InvalidResponse(200)
    }
}
