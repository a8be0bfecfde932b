/*
 * Holds several unrelated coroutine bodies in one suspend function object, picked by caseIndex on
 * each invoke; first and arg are captured values and p1 is the runtime receiver. They stop a
 * scroll, stream a connector's stored state, watch a file's directory, join a job before running a
 * block, wrap an action in observer hooks, or run a purchase.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

// Several coroutine bodies share this class; caseIndex selects which one runs.
class DataStoreCollector (
    var first: Any?,
    val arg: Any?,
    val caseIndex: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val flow = first as MutableStateFlow<Boolean>
                val holder = arg as ScrollCoordinator
                try {
                    flow.tryEmit(true)
                    holder.stopScroll(InputPriority.PreventUserInput)
                } finally {
                    if (holder.isScrollInProgress()) {
                        flow.collectLatest(ItemStateAction(holder, null, 1))
                    }
                }
            }
            1 -> {
                val connector = arg as TunnelConnector
                val collector = p1 as FlowCollector<Any?>
                // Throws CancellationException when the connector's scope is cancelled, before any
                // state is read.
                connector.scope.coroutineContext.ensureActive()
                val state = connector.readState()
                // A read failure rethrows its stored error, a final state ends the flow with no
                // emissions, and uninitialized or invalid states raise IllegalStateException.
                when (state) {
                    is StoredData -> {
                        // The current value is emitted first; later values come from the holder's
                        // flow, whose dropWhile filter receives this state.
                        collector.emit(state.value)
                        val flow = connector.stateHolder.flow
                            .onStart(TunnelConnectorTask(connector, null, 1))
                            .takeWhile(StatePredicate(2, null, 6))
                            .dropWhile(DataFilter(state, null, 6))
                        // onCompletion runs CollectorRelease whether the stream ends normally,
                        // fails or is cancelled.
                        collector.emitAll(
                            StateValueFlow(flow, 14).onCompletion(CollectorRelease(connector, null))
                        )
                    }
                    is Uninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadFailure -> throw state.error
                    is FinalState -> return
                    is InvalidState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                val producerScope = p1 as ProducerScope<Unit>
                val file = arg as File
                val listener = FileChangeListener(file, producerScope, 19)
                // Watchers are keyed by the canonical parent path, so different spellings of one
                // directory share a watcher; a file with no parent fails at !!.
                val canonicalFile = file.getParentFile()!!.canonicalFile
                val absolutePath = canonicalFile.getPath()
                // Lookup, creation and registration happen atomically under the lock.
                synchronized(FileWatcher.lock) {
                    val map = FileWatcher.watchers
                    var existing = map.get(absolutePath)
                    if (existing === null) {
                        existing = FileWatcher(absolutePath)
                        map[absolutePath] = existing
                    }

                    val fileWatcher = existing as FileWatcher
                    val listeners = fileWatcher.listeners

                    listeners.add(listener)
                    // Only the first listener starts watching; later ones join the running
                    // watcher.
                    if (listeners.size == 1) {
                        fileWatcher.startWatching()
                    }
                }
                val registration = WatchRegistration(absolutePath, listener, 1)
                producerScope.send(Unit)
                // Suspends until the channel closes, then runs FileWatchCloser with this
                // registration.
                producerScope.awaitClose(FileWatchCloser(registration, 1))
            }
            3 -> {
                val job = first as Job
                val block = arg as suspend (CoroutineScope) -> Unit
                val scope = p1 as CoroutineScope
                // The block runs only after the job completes, however it completed.
                job.join()
                block(scope)
            }
            4 -> {
                val observer = first as GraphObserver
                val action = arg as GraphAction
                // afterRun runs even if beforeRun or execute throws; either hook may be null and
                // is then skipped.
                try {
                    observer.beforeRun?.invoke()
                    action.execute(observer)
                } finally {
                    observer.afterRun?.invoke()
                }
            }
            else -> {
                val params = arg as PurchaseParams
                val viewModel = first as PurchaseViewModel
                viewModel.state.value = PurchaseUiState.Loading
                viewModel.logger.log(LogLevel.INFO, "tv-plus", "purchase (" + params.productId + ")")
                val result = viewModel.purchase.invoke(params)
                // Non-Checkout results go straight to handleResult; a checkout first shows its
                // payload, then the result of viewModel.scope is handled.
                if (result !is Checkout) {
                    viewModel.handleResult(result)
                    return
                }
                viewModel.state.value = PurchaseUiState.Shown(result.payload)
                viewModel.logger.log(LogLevel.INFO, "tv-plus", "checkout: shown")
                viewModel.handleResult(viewModel.scope.invoke())
            }
        }
    }
}
