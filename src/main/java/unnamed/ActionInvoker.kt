/*
 * Turns one bound receiver plus a strategy byte into a callable action, usable where a no-argument
 * or one-argument callback is expected. Each invocation casts the receiver to the type its case
 * needs and then calls a method, sets a flow value or launches a coroutine on it. Strategy values
 * 0 to 28 each pick a case. Any other value, negative bytes included, hides the settings dialog
 * the same way case 8 does.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Bound function reference that runs one fixed action chosen by strategy; boundReceiver must be
 * the type that case casts to, or a ClassCastException is thrown.
 */
class ActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val strategy: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {
    /** Handed where a one-argument callback is expected (a dialog button): the argument is not read. */
    override fun invoke(p1: Any?): Any? = invoke()

    /**
     * The result is whatever the chosen action returns. Cases that only change state return Unit
     * explicitly so that every branch yields a value.
     */
    override fun invoke(): Any? {
        return when (strategy.toInt()) {
            0 -> (this.boundReceiver as HomeViewModel).openAddHop()

            1 -> (this.boundReceiver as NodeListViewModel).showAllProtocols()

            // Cases 25, 26 and 27 repeat cases 2, 4 and 5.
            2 -> (this.boundReceiver as CityCatalogueRepository).retry()

            3 -> (this.boundReceiver as ServerListViewModel).showAllProtocols()

            4 -> (this.boundReceiver as LocationCatalogueViewModel).retry()

            5 -> (this.boundReceiver as SearchStateHolder).retry()

            6 -> (this.boundReceiver as ReconnectViewModel).applyNow()

            7 -> (this.boundReceiver as ReconnectViewModel).later()
            8 -> {
                (this.boundReceiver as SettingsViewModel).dialogVisible.value = false
                Unit
            }
            9 -> {
                (this.boundReceiver as SettingsViewModel).dialogVisible.value = true
                Unit
            }
            10 -> {
                val e1 = this.boundReceiver as PlusCheckoutManager
                // The checkout is launched only when beginStorePurchase, given the Purchasing
                // state, returns non-null. On null nothing further happens.
                if (e1.beginStorePurchase(CheckoutState.Purchasing) != null) {
                    e1.launchCheckout(RestoreSuspendAction(e1, 1))
                }
                Unit
            }
            11 -> (this.boundReceiver as PlusCheckoutManager).refreshOffer()

            12 -> (this.boundReceiver as PlusCheckoutManager).resumeCheckout()

            13 -> (this.boundReceiver as PlusCheckoutManager).cancelCheckout()

            14 -> {
                // Dumps this process's engine log lines from logcat.
                val process = ProcessBuilder(
                    "logcat", "-d", "--pid=" + android.os.Process.myPid(), "-s", "dvpn-engine",
                ).redirectErrorStream(true).start()
                // readLines blocks until logcat closes its output, because -d makes it dump and
                // exit. The 5-second wait afterwards only bounds a process that is slow to exit.
                try {
                    val list = process.inputStream.bufferedReader().readLines()
                    if (!process.waitFor(5L, TimeUnit.SECONDS)) {
                        process.destroy()
                    }
                    EngineLog(list, 1)
                } finally {
                    // The finally block destroys the process even if reading or waiting throws, so
                    // no logcat child is left running.
                    process.destroy()
                }
            }
            15 -> {
                val e1 = this.boundReceiver as StateFlowViewModel
                val flow = e1.loadState
                // Only an idle export starts; LogExportInProgress is set before the launch, so a second call
                // launches nothing.
                if (flow.value == LogExportIdle) {
                    flow.value = LogExportInProgress
                    e1.viewModelScope.launch(block = StartLoad(e1, null, 11))
                }
                Unit
            }
            // A free local port: bind to port 0, read the port, close the socket.
            16 -> ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }

            // Both casts must hold, or a ClassCastException is thrown. Clearing empties the
            // store's cookie list in place.
            17 -> (((this.boundReceiver as SessionViewModel).app as CountryGraphRepository)
                .cookieStore() as CookieStore).cookies.clear()

            18 -> {
                val session = this.boundReceiver as TunnelSession
                val state = session.state
                // onStop runs only for an active session. A stopped or finished one skips it but
                // still goes through the cleanup below.
                if (state.value is SessionActive) {
                    session.onStop()
                }
                // The job is cancelled and then cleared, so a repeated call finds null and does
                // nothing to it.
                session.job?.cancel()
                session.job = null
                // A finished session keeps its Finished state. Every other state becomes Stopped.
                if (state.value != SessionFinished) {
                    state.value = SessionStopped
                }
                // publish is called last so that anything it sends out already sees the final
                // state and the cleared job.
                session.publish()
                Unit
            }
            19 -> (this.boundReceiver as SetupActions).steps.advance()

            20 -> {
                val e1 = this.boundReceiver as SyncController
                e1.scope.launch(block = SyncAction(e1, null, 0))
                Unit
            }
            21 -> {
                val e1 = this.boundReceiver as ConfirmDialogs
                e1.confirm(2131886721, true, ConfirmedAction(e1, null, 1))
            }
            22 -> {
                val e1 = this.boundReceiver as ConfirmDialogs
                e1.confirm(2131886196, true, ConfirmedAction(e1, null, 0))
            }
            23 -> {
                val e1 = this.boundReceiver as SyncController
                e1.scope.launch(block = SyncAction(e1, null, 0))
                Unit
            }
            24 -> (this.boundReceiver as LocationsViewModel).retry()

            25 -> (this.boundReceiver as CityCatalogueRepository).retry()

            26 -> (this.boundReceiver as LocationCatalogueViewModel).retry()

            27 -> (this.boundReceiver as SearchStateHolder).retry()
            28 -> (this.boundReceiver as ErrorDialogState).dismiss()

            else -> {
                (this.boundReceiver as SettingsViewModel).dialogVisible.value = false
                Unit
            }
        }
    }
}
