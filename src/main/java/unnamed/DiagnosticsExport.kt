package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where the diagnostics' export stands (StateFlowViewModel.mutableState), as the screen's share effect reads it. */
interface DiagnosticsStatus

/** Nothing under way: the share button starts an export. */
object LogExportIdle : DiagnosticsStatus

object LogExportInProgress : DiagnosticsStatus

/** The archive is ready to share. */
class LogExportReady(@JvmField val file: File) : DiagnosticsStatus

object LogExportFailed : DiagnosticsStatus

/**
 * The diagnostics' export (kind 11, started by the share button): the archive (SuspendTaskLambda
 * kind 1, from the graph's app and diagnostics sources) is written off the main thread; then the
 * state tells the screen to share it, or that it failed.
 */
class StartLoad(private val viewModel: StateFlowViewModel, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val graph = viewModel.source as CountryGraphRepository
        val file = try {
            withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (SuspendTaskLambda(graph, graph, null, 1) as suspend (Any?) -> Any?).invoke(this) as File?
            }
        } catch (error: Exception) {
            graph.logger.log(LogLevel.WARN, "diagnostics", "export: failed (" + ErrorLog.describe(error) + ")")
            null
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.mutableState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = if (file != null) LogExportReady(file) else LogExportFailed
    }
}
