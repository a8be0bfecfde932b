package unnamed

import kotlinx.coroutines.CoroutineScope

// The screens' view models and their arguments under the names the method references
// (FunctionReferenceDispatcher, ActionLambda, ActionInvoker) cast to.

typealias SortedListViewModel = NodeListViewModel

typealias CategoryListViewModel = ServerListViewModel

typealias SessionViewModel = SettingsViewModel

typealias EventViewModel = ProtocolViewModel

typealias ListScreenModel = ProtocolViewModel

typealias SyncController = DeviceSignInController

typealias SettingsController = TunnelSettingsViewModel

typealias ReportViewModel = StateFlowViewModel

/** Any place list's toggle of a server type (FunctionReferenceDispatcher kind 25, as kinds 2, 3 and 6). */
typealias OverviewViewModel = PlaceListViewModel

/** The wallet modal's view model, whose request outcomes DispatchLambda kind 1 logs and retries. */
typealias RequestViewModel = WalletSelectViewModel

typealias ScreenEvent = ServerType

typealias NodeType = ServerType

typealias ListSort = SortMode

typealias CategorySort = SortOrder

typealias SessionAction = ReconnectPolicy

typealias SessionCommand = DnsProvider

typealias SortedListState = CityCatalogueRepository

/** Home's notice, as its dismiss reference names it (ActionInvoker kind 28). */
typealias ErrorDialogState = ConnectionScreen

/** The TV sign-in by code's "new code" (kind 0, ActionInvoker kinds 20 and 23): a new code is asked for. */
class SyncAction(private val controller: DeviceSignInController, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.newCode()
    }
}
