package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs on each activity resume: the graph's work for an app that comes to the front. */
class ResumeTask(private val graph: CountryGraphRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = graph.onResume()
}
