package unnamed

/** Sends the SDK's requests on some way to the backend and answers with the backend's [ResponseData]. */
interface MirrorSource {
    suspend fun fetch(request: RequestWrapper, headers: Map<String, String>): Any?

    suspend fun refresh()

    fun close()
}
