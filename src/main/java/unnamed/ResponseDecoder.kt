package unnamed

import kotlinx.serialization.DeserializationStrategy

/** Reads the ID-API's answers for AccountApiClient: the "data" of an answer, and that data as a type. */
class ResponseDecoder {
    fun parseResponse(status: Int, body: String): String = AccountResponseParser.parseResponse(status, body)

    @Suppress("UNCHECKED_CAST")
    fun <T> decodeJson(serializer: DeserializationStrategy<T>, input: String): T =
        AccountResponseParser.decodeJson(serializer, input) as T
}

/** The error code of an ID-API error answer ({"error": "slow_down"}); an unknown or absent code counts as UNAVAILABLE. */
object ErrorMapper {
    @JvmStatic
    fun toErrorCode(message: String?): ApiErrorCode =
        ApiErrorCode.entries.firstOrNull { it.value == message } ?: ApiErrorCode.UNAVAILABLE
}
