/*
 * Derives one shared UI state stream from the tunnel connection's request state and enabled flag,
 * the current exit selection, VPN settings, the home IP lookup and an external enabled flag. An
 * inner combine pairs the request state with the connection's enabled flag, and an outer combine
 * feeds that pair and the other four flows to a suspend lambda. stateIn shares the result in the
 * given scope, keeping upstream collection alive 5 seconds after the last subscriber leaves. Its
 * initial value comes from calling buildState directly on each flow's current value. buildState
 * keeps the last connected server per country in cachedSelection between calls.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ConnectionStateStore(
    val store: TunnelConnection,
    val selectionState: MutableStateFlow<LastExit?>,
    selectionIntents: kotlinx.coroutines.flow.StateFlow<VpnSettings?>,
    enabledFlow: StateFlow<Boolean>,
    scope: CatalogueScope,
) {
    /**
     * Pairs the country of the selection with the server last seen connected for it, so a later
     * unconnected state for the same country can still show that server. This must stay declared
     * before uiState: the initializer below calls buildState, which may write it, and a later null
     * initializer would erase that write.
     */
    var cachedSelection: Pair<Any?, ServerInfo>? = null
    val uiState: StateFlow<UiState?> = combine(
        combine(
            store.publicState,
            store.publicEnabled, CombineTransform(3, null, 1.toByte())),
        selectionState,
        selectionIntents,
        store.publicHomeIp,
        enabledFlow,
        ConnectSuspendLambda(this, null) as suspend (Any?, LastExit?, VpnSettings?, IpLookupResult?, Boolean) -> UiState?)
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000L),
            buildState(
                StateInput(store.publicState.value, store.publicEnabled.value),
                selectionState.value,
                selectionIntents.value,
                store.publicHomeIp.value,
                enabledFlow.value,
            ))

    /**
     * The local selection is set first so the UI state reflects it at once; trySend does not
     * suspend, so if the channel is full or closed the command is dropped while the selection
     * still changes.
     */
    fun publishSelection(selection: LastExit) {
        selectionState.value = selection
        store.requestChannel.trySend(ConnectCommand(selection, null))
    }

    /**
     * Loading and connected states keep their target as is, and a refreshing target is narrowed to
     * the visible protocols when settings exist. The idle state yields a selection only when
     * displayState is true and settings are present. Any other request state goes through
     * Errors.noBranchMatched and returns null.
     */
    fun buildState(input: StateInput, lastExit: LastExit?, settings: VpnSettings?, homeIp: IpLookupResult?, enabled: Boolean): UiState? {
        val requestState = input.requestState
        val displayState = input.displayState
        val isLoading = requestState is LoadingState
        val recentsBasedSelection = if (requestState is LoadingState) {
            requestState.target
        } else if (requestState is ConnectionStatus) {
            requestState.target
        } else if (requestState is RefreshingState) {
            var selection = requestState.target
            if (settings != null) {
                selection = selection.withProtocols(settings.getVisibleProtocols())
            }
            selection
        } else if (requestState == IdleState) {
            if (displayState && settings != null) {
                val recents = settings.recents
                (lastExit ?: CollectionUtils.firstOrNull(recents) as LastExit? ?: EmptySelection)
                    .withProtocols(settings.getVisibleProtocols())
            } else {
                null
            }
        } else {
            Errors.noBranchMatched();
            return null
        }
        // Only a ConnectionStatus carries a live server; loading, refreshing and idle states all
        // leave this null.
        val connectedServer = if (isLoading) {
            null
        } else if (requestState is ConnectionStatus) {
            requestState.server
        } else if (requestState !is RefreshingState && requestState != IdleState) {
            Errors.noBranchMatched();
            return null
        } else {
            null
        }

        // The cache is only overwritten, never cleared, so it survives disconnects and selection
        // changes.
        if (connectedServer != null && recentsBasedSelection != null) {
            val country = recentsBasedSelection.country()
            cachedSelection = Pair(country, connectedServer)
        }

        // Without a live server, reuse the cached one only if it belongs to the same country
        var resolvedServer = connectedServer
        if (resolvedServer == null) {
            val cached = cachedSelection
            if (cached != null) {
                var matchedCache: Pair<Any?, ServerInfo>? = cached
                // E.g. with the cache holding (X, S), an idle selection in country X resolves to
                // S, while a selection in Y, or no selection, leaves the server null.
                if (recentsBasedSelection == null || !CollectionUtils2.areEqual(cached.first, recentsBasedSelection.country())) {
                    matchedCache = null
                }
                if (matchedCache != null) {
                    resolvedServer = matchedCache.second
                }
            }
        }

        return UiState(
            requestState,
            recentsBasedSelection,
            resolvedServer,
            homeIp,
            enabled
        )
    }
}
