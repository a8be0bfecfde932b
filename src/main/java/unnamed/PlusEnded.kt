package unnamed

/** The place the connection is at and whether it is Plus-only, as the Plus reaction records it. */
data class PlusLocation(@JvmField val locationId: String, @JvmField val plusOnly: Boolean)

/** The command the connection was last given, as the Plus reaction checks it (a stop is not given twice). */
enum class ConnectionCommand { CONNECT, STOP }

/** An exit change under way, as the Plus reaction checks it. */
enum class ExitOperation { ADDING, SWITCHING, REMOVING }

/** Plus ended at a Plus-only place: the connection stops. */
class StopAction private constructor() {
    companion object {
        @JvmField
        val INSTANCE = StopAction()
    }
}

/** Plus ended with a Plus exit: the exit is removed. */
class RemoveExitAction private constructor() {
    companion object {
        @JvmField
        val INSTANCE = RemoveExitAction()
    }
}

/** Told when the Plus reaction removed the exit. */
class ExitRemovedEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ExitRemovedEvent()
    }
}

/** Work a disconnect waits for (at most 1.5 s) before it closes the connection. */
typealias PendingWork = kotlinx.coroutines.Job

/** Waits for the pending work to end (kind 8, the disconnect's wait). */
class TimedLambda(
    private val work: PendingWork,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        work.join()
    }
}
