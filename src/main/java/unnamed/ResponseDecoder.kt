package unnamed

import io.fenvetra.dvpn.core.data.account.AccountApiException
import kotlinx.serialization.DeserializationStrategy

/** Reads the ID-API's answers for AccountApiClient: the "data" of an answer, and that data as a type. */
class ResponseDecoder {
    fun parseResponse(status: Int, body: String): String = AccountResponseParser.parseResponse(status, body)

    @Suppress("UNCHECKED_CAST")
    fun <T> decodeJson(serializer: DeserializationStrategy<T>, input: String): T =
        AccountResponseParser.decodeJson(serializer, input) as T

    /** How the request executor logs a failed account request: the account error's code and status, else the error's class. */
    fun outcomeOf(error: Throwable): String =
        if (error is AccountApiException) error.message.orEmpty() else shortError(error)
}

/** One query parameter of an ID-API GET sent through the relay. */
fun accountQueryItem(key: String, value: String): RequestBuilderType = RequestBuilderType(key, value)

/** The error code of an ID-API error answer ({"error": "slow_down"}); an unknown or absent code counts as UNAVAILABLE. */
object ErrorMapper {
    @JvmStatic
    fun toErrorCode(message: String?): ApiErrorCode =
        ApiErrorCode.entries.firstOrNull { it.value == message } ?: ApiErrorCode.UNAVAILABLE
}
