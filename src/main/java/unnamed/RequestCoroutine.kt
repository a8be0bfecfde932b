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
    service.sendWithRetry(
        domain = domain,
        method = method,
        path = path,
        timeoutMillis = timeoutMillis,
        body = body,
        secure = secure,
    )
}
