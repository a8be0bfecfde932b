package unnamed

/** A way for the SDK's requests to reach the backend, connected on demand. */
interface RequestTransport {
    suspend fun ensureConnected(options: ConnectOptions)

    suspend fun send(request: RequestWrapper, extras: Map<String, String>): ResponseData

    fun close()
}
