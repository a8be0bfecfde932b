package unnamed

/** An HTTP answer: status code, body bytes and headers. */
class ResponseData(
    val code: Int,
    val body: ByteArray,
    val headers: Map<String, String>? = null,
) {
    fun isSuccess(): Boolean = code in 200..299

    fun isSuccessful(): Boolean = isSuccess()

    fun text(): String = String(body, Charsets.UTF_8)
}
