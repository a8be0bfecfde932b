package unnamed

import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Where the connection under way is kept while it lasts (connection/active.json; SuspendTaskLambda kind 0 writes it). */
class ActiveConnectionStore(@JvmField val file: File, @JvmField val logger: AppLogger) {
    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** The connection under way: its place and when it began (milliseconds). */
@Serializable
class ActiveConnectionRecord(val target: LastExit, val since: Long)
