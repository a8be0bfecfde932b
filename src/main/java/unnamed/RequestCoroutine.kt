package unnamed

// Binds the request parameters; the body is supplied when the returned block runs.
fun requestCoroutine(
    service: AccountApiClient,
    domain: String,
    method: String,
    path: String,
    timeoutMillis: Long,
    secure: Boolean,
): suspend (String) -> Result<ByteArray?> = { body ->
    runCatching {
        service.sendWithRetry(
            path = path,
            body = body,
            authToken = null,
            timeoutMillis = timeoutMillis,
            requestId = null,
            secure = secure,
        ).toByteArray()
    }
}
