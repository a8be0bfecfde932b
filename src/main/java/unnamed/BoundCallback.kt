/*
 * Packs three untyped references and a kind byte into one zero-argument callback, so that many
 * unrelated UI, networking and engine actions can share a single class. The kind chosen at
 * construction selects the branch in invoke, which casts first, second and third to the types that
 * branch expects. A kind paired with the wrong arguments fails with ClassCastException only when
 * invoked. The secondary constructors fix the kind and the argument order for three common cases.
 * Most branches return Unit, but some return a computed value, so callers read the result
 * according to the kind they built.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import android.view.View
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.internal.common.model.Pairing
import io.fenvetra.dvpnsdk.engines.NativeEngines
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The primary constructor stores the values untouched. Kinds 0 to 27 each have their own branch,
 * and any other value falls to the listener-removal branch at the end.
 */
class BoundCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : () -> Any? {

    /**
     * Builds kind 10. The host is not stored; only the three strings are kept, in the order the
     * engine-start branch reads them.
     */
    constructor(host: EngineHost, config: String, assetDir: String, options: String) :
        this(config, assetDir, options, 10)

    /**
     * Builds kind 6 but stores action as second and state as third, which is the swapped order the
     * loading branch expects.
     */
    constructor(scope: CoroutineScope, state: MutableState, action: (Any?) -> Any?) :
        this(scope, action, state, 6)

    /**
     * Builds kind 17. The activity is dropped, and the state sink goes to third, where the
     * checkout branch reads its current option.
     */
    constructor(manager: PlusCheckoutManager, callback: () -> Any?, state: MutableState, activity: Activity) :
        this(manager, callback, state, 17)

    override fun invoke(): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // Clears the sink before showing the prompt, so the prompt job starts with the stored
            // value already reset.
            0 -> {
                val navigator2 = first as Navigator2
                val resultCallback = second as (Any?) -> Any?
                (third as MutableState).setValue(null)
                navigator2.showPrompt(2131886718, false, NavigatorResultJob(navigator2, resultCallback, null, 0))
                unit
            }
            // Passes the prefix plus "/address/" plus the account address. For example, "base" and
            // "0xab" give "base/address/0xab".
            1 -> {
                val action = first as (Any?) -> Any?
                val str = second as String
                val address = (third as AccountData).address
                action.invoke(str + "/address/" + address)
                unit
            }
            2 -> {
                com.valtatix.appkit.client.a.a(first as ModalHost, second, third as ModalCallback)
                unit
            }
            // Releases the gate first. It then decrements the shared pending counter only when the
            // state stored in the counter still equals the request's state index.
            3 -> {
                val gate = first as CallGate
                val owner = second as ConfigState
                val request3 = third as Request3
                gate.release()
                val pendingCalls: AtomicInteger = owner.pendingCalls as PendingCounter
                val stateIndex = request3.stateIndex
                var current: Int
                // Bits 27..30 hold the state; the counter is decremented only when it matches.
                do {
                    // The loop retries until compareAndSet succeeds against a value no other
                    // thread has changed in the meantime. On a state mismatch it writes the same
                    // value back, so nothing changes. For example, 0x10000005 holds state 2, and
                    // with stateIndex 2 it becomes 0x10000004.
                    current = pendingCalls.get()
                } while (!pendingCalls.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == stateIndex) current - 1 else current
                    )
                )
                unit
            }
            // Only a closable connection gets a close job and a false value in the sink; otherwise
            // this branch does nothing.
            4 -> {
                val connectionCloser = first as ConnectionCloser
                val privateState = second as CoroutineScope
                val flowSink = third as MutableState
                if (connectionCloser.isClosable()) {
                    privateState.launch(block = CloseJob(connectionCloser, null, 2))
                    flowSink.setValue(false)
                }
                unit
            }
            // Returns the target bounds moved by the scroller's relocation offset, or null when
            // targetBounds finds none.
            5 -> {
                val node = first as ScrollIntoViewNode
                val bounds = targetBounds(node, second as LayerOwnerNode, third as LambdaRunner)
                var result: Any? = null
                if (bounds != null) {
                    val scroller = node
                    // A viewport size equal to -1L is treated as parents not yet placed, which is
                    // reported through Checks.fail.
                    if (PackedSize.equal(scroller.offset, -1L)) {
                        Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The xor flips the top bit of each 32-bit half of the packed offset before
                    // the bounds are translated.
                    result = bounds.translate(
                        scroller.computeOffsetCoordinate(bounds, scroller.currentOrigin, 0L) xor 0x8000000080000000UL.toLong()
                    )
                }
                result
            }
            // Publishes the loading marker before launching, so observers see the loading state
            // even if the job finishes at once.
            6 -> {
                val coroutineScope = first as CoroutineScope
                val loading = third as MutableState
                val function = second as (Any?) -> Any?
                loading.setValue(Empty.loading)
                coroutineScope.launch(block = LoadJob(function, null, 1))
                unit
            }
            // Returns whatever the repository query yields for the event's metadata key and the
            // payload's items.
            7 -> {
                val store = first as Store
                val payload = second as Payload
                val event = third as Event
                val repository = store.repository
                val items = payload.items()
                repository.query(event.metadata.key, items)
            }
            // Resumes waiting scroll requests from the newest down while their bounds are null or
            // visible, and stops at the first one still out of view. It then updates focus
            // tracking and stores the scroll offset for the input.
            8 -> {
                val swipeController = first as SwipeController
                val resultRef = second as ValueRef
                val input = third as Input
                val requests = swipeController.pointerHistory
                while (true) {
                    val vector = requests.requests
                    var count = vector.size
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        Assertions.failEmpty("MutableVector is empty.")
                        return null
                    }
                    // Reads the last request; popping from the end keeps the older requests queued
                    // until the newer ones are satisfied.
                    count--
                    val requestBounds = (vector.content[count] as ScrollRequest).bounds.invoke()
                    val visible = if (requestBounds == null) {
                        true
                    } else {
                        with(swipeController) { requestBounds.isNearAnchor() }
                    }
                    if (!visible) {
                        break
                    }
                    val current = requests.requests
                    (current.removeAt(current.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(unit))
                }
                // Focus tracking ends once the focused bounds are visible; null focused bounds
                // leave it on.
                if (swipeController.isAnimating) {
                    val focused = swipeController.anchorProvider.invoke()
                    if (focused != null && with(swipeController) { focused.isNearAnchor() }) {
                        swipeController.isAnimating = false
                    }
                }
                resultRef.value = swipeController.computeAnimatedOffset(input, 0L)
                unit
            }
            // Logs the send with its topic and then runs the stored callback. Kinds 11, 19 and 22
            // follow the same log-then-invoke pattern for other messages.
            9 -> {
                val logger2 = first as Logger2
                val tag = second as String
                val onFailure = third as () -> Any?
                logger2.logger.log("Event sent successfully, on topic: " + tag)
                onFailure.invoke()
                unit
            }
            // Config and options pass through escapeNonAscii, while assetDir is only checked by
            // checkAscii. The native start result is decoded with the XrayStartResult serializer
            // under the name "xrayStart", and its message becomes this callback's return value.
            10 -> {
                val config = first as String
                val assetDir = second as String
                val options = third as String
                val normalizedConfig = EngineErrorUtil.escapeNonAscii(config)
                EngineErrorUtil.checkAscii("assetDir", assetDir)
                val normalizedOptions = EngineErrorUtil.escapeNonAscii(options)
                (EngineErrorUtil.decode(
                    NativeEngines.a.xrayStart(normalizedConfig, assetDir, normalizedOptions),
                    "xrayStart",
                    XrayStartResult.serializer()
                ) as XrayStartResult).message
            }
            11 -> {
                val sessionStore = first as Logger2
                val event2 = second as String
                val onFailure2 = third as () -> Any?
                sessionStore.logger.log("Session extend sent successfully on topic: " + event2)
                onFailure2.invoke()
                unit
            }
            // Returns a new ItemMeasureScope built from the current layout info and a measurer
            // that uses the controller's current density. Nothing is cached between calls.
            12 -> {
                val stateFlowOwner = first as StateFlowOwner
                val controller = second as ItemListState
                val horizontalOrVertical = third as ItemSpacing
                val info = stateFlowOwner.getValue() as ItemLayoutInfo
                val measurer = ItemMeasurer(controller.context.density.getValue() as DensityValue, info)
                ItemMeasureScope(controller, info, horizontalOrVertical, measurer)
            }
            // Creates the scope map on first use, and one SlotScope per constraints value, so
            // repeated calls with equal constraints reuse the same scope.
            13 -> {
                val function2 = first as (Any?, Any?) -> Any?
                val content2 = second as ValueRef
                val constraints = third as SlotConstraints
                val nodeState = content2.value as SlotState
                var scopes = nodeState.scopes
                if (scopes == null) {
                    EmptyArrays.longs
                    scopes = ScopeMap()
                    nodeState.scopes = scopes
                }
                var owner2 = scopes.get(constraints)
                if (owner2 == null) {
                    owner2 = SlotScope(nodeState)
                    scopes.put(constraints, owner2)
                }
                val subcomposeMeasureScopeImpl = owner2 as SlotScope
                // The scope is marked clean before the content function runs with it.
                subcomposeMeasureScopeImpl.dirty = false
                function2.invoke(subcomposeMeasureScopeImpl, constraints)
                unit
            }
            // Always returns true. The expand job is launched only when the sheet state's
            // confirmChange accepts the Expanded position.
            14 -> {
                val bottomSheetCallback = first as BottomSheetModel
                val scope = second as CoroutineScope
                val value = third as BottomSheetModel
                if (bottomSheetCallback.sheetState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    scope.launch(block = SheetExpandJob(value, null, 6))
                }
                true
            }
            // Runs the layer block against the shared layer scope, then compares the resulting
            // shape, clip and outline bounds with the values cached on the node.
            15 -> {
                val toOwner = first as (Any?) -> Any?
                val node = second as LayerOwnerNode
                val rejected = third as FlagRef
                val layerScope = LayerOwnerNode.sharedScope
                toOwner.invoke(layerScope)
                val x = CollectionUtils2.areEqual(node.lastShape, layerScope.shape)
                val clipChanged = node.lastClip != layerScope.clip
                val outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density) as BaseValue?
                layerScope.outline = outline
                val w = CollectionUtils2.areEqual(node.lastBounds, outline?.bounds())
                // rejected becomes true whenever the new outline bounds are not equal to the
                // cached ones.
                rejected.value = !w
                // Any change refreshes the cache. roundedBounds becomes the rounded-out outline
                // bounds, or Bounds.ZERO when there is no outline or it has no bounds.
                if (!x || clipChanged || !w) {
                    node.lastShape = layerScope.shape
                    node.lastClip = layerScope.clip
                    val currentOutline = layerScope.outline
                    var rounded = Bounds.ZERO
                    node.lastBounds = currentOutline?.bounds() ?: rounded
                    val latestOutline = layerScope.outline
                    if (latestOutline != null) {
                        val latestBounds = latestOutline.bounds()
                        if (latestBounds != null) {
                            val rect = BoundsMath.roundOut(latestBounds)
                            rounded = Bounds(rect.left, rect.top, rect.right, rect.bottom)
                        }
                    }
                    node.roundedBounds = rounded
                    // The layer is invalidated only after an earlier update has been recorded.
                    // Even then, it happens only when the clip changed, or when clipping is on and
                    // the shape changed.
                    if (node.layerUpdated && (clipChanged || node.lastClip && !x)) {
                        node.owner.invalidateLayer()
                    }
                }
                // Set after every run, so the very first run never invalidates the layer.
                node.layerUpdated = true
                unit
            }
            // Scrolls so the given anchor lands at the first offset, then builds a window of the
            // visible rows followed by the pager's chunk for the first visible group.
            16 -> {
                val afterState = first as RowAnchor?
                val scrolling = second as RowScroller
                val beforeState = third as RowPager
                if (afterState != null) {
                    scrolling.scrollBy(scrolling.offsetOf(afterState) - scrolling.firstOffset)
                }
                val visibleRows = RowLayout.visibleRows(scrolling, null, scrolling.firstOffset, null)
                val firstVisible = CollectionUtils.headOrNull(visibleRows) as RowItem?
                val firstVisibleIndex: Int? = firstVisible?.group
                var chunkForIndex = beforeState.chunkFor(firstVisibleIndex)
                // The chunk's first item is replaced by one with the same position, a null middle
                // value and the first visible group; the rest of the chunk is kept.
                if (firstVisibleIndex != null && !chunkForIndex.isEmpty()) {
                    val head = CollectionUtils.head(chunkForIndex) as RowItem
                    val visibleRows2 = CollectionUtils.drop(1, chunkForIndex)
                    chunkForIndex = CollectionUtils.concat(
                        ListUtils.single(RowItem(head.position, null, firstVisibleIndex)),
                        visibleRows2
                    )
                }
                RowWindow(CollectionUtils.concat(visibleRows, chunkForIndex), beforeState.hasMore())
            }
            // The offer maps to CheckoutTarget.WEB only for a SessionSuccessResult and to null
            // otherwise. A null target gives -1, which leads to no action.
            17 -> {
                val plusCheckoutManager = first as PlusCheckoutManager
                val onProceedWithGoogle = second as () -> Any?
                val option = ((third as MutableState).getValue() as PaywallState).offer
                val paymentType: CheckoutTarget? = if ((option as? SessionSuccessResult) != null) CheckoutTarget.WEB else null
                val enabled = if (paymentType == null) -1 else paymentType.ordinal + 1
                // A mapped value of 1 starts a checkout job when the manager takes the selected
                // plan (beginStorePurchase), skipped when it takes none. A value of 2 runs the other callback, and any other
                // value does nothing.
                if (enabled != 1) {
                    if (enabled == 2) {
                        onProceedWithGoogle.invoke()
                    }
                } else {
                    val productId = plusCheckoutManager.beginStorePurchase(CheckoutState.Purchasing)
                    if (productId != null) {
                        plusCheckoutManager.launchCheckout(RestoreSuspendAction(plusCheckoutManager, 0))
                    }
                }
                unit
            }
            // Clears the sink flag before dispatching the pop request.
            18 -> {
                val dispatcher = first as NavEventDispatcher
                val navigation = second as ResolutionContext
                (third as MutableState).setValue(false)
                dispatcher.navigateUpIfResumed(navigation)
                unit
            }
            19 -> {
                val preferences = first as ProposalNotifier
                val pairing = second as Pairing
                val onError = third as () -> Any?
                preferences.logger.log("Session proposal sent successfully, topic: " + pairing.topic)
                onError.invoke()
                unit
            }
            // Opens the wallet by name in "web" mode, with a callback that holds the router and
            // the wallet.
            20 -> {
                val viewModel = first as WalletSelectViewModel
                val wallet = second as Wallet
                val state2 = third as ModalRouter
                val name = wallet.name
                wallet.linkMode
                viewModel.openWallet(name, "web", WalletLinkCallback(state2, wallet, 8))
                unit
            }
            // Records, for this network, the result of hasCapability(16) on its capabilities.
            21 -> {
                val monitor = first as NetworkMonitor
                val network = second as Network
                val caps = third as NetworkCapabilities
                monitor.validated.put(network, caps.hasCapability(16))
                unit
            }
            22 -> {
                val updater = first as Updater
                val topic = second as String
                val onError2 = third as () -> Any?
                updater.logger.log("Update sent successfully, topic: " + topic)
                onError2.invoke()
                unit
            }
            // Clears the sink, then casts the target to UrlTarget and passes its url on; any other
            // target type throws.
            23 -> {
                val onGoClicked = first as (Any?) -> Any?
                val actionUrl = second as ActionTarget
                (third as MutableState).setValue(null)
                onGoClicked.invoke((actionUrl as UrlTarget).url)
                unit
            }
            // Starts playback only while the lifecycle is RESUMED, and only when no job exists or
            // the previous one is no longer active. This keeps this path from starting a second
            // job while one is running.
            24 -> {
                val handler = first as NavigationHandler
                val navigation2 = second as ResolutionContext
                val owner3 = third as Owner
                if (navigation2.lifecycle.state == LifecycleState.RESUMED) {
                    val playback = owner3.playback
                    val j: Job? = playback.job
                    if (j == null || !j.isActive) {
                        playback.job = playback.scope.launch(block = PlaybackJob(playback, null, 9))
                    }
                }
                unit
            }
            // Passes the given last exit, or the one from the pending state when it is null; in
            // that case the pending state must be a RefreshingState.
            25 -> {
                val onRefreshClicked = first as (Any?) -> Any?
                val installedBundle = second as LastExit?
                val pendingPullToRefreshState = third as RequestState
                onRefreshClicked.invoke(installedBundle ?: (pendingPullToRefreshState as RefreshingState).lastExit)
                unit
            }
            // A non-null destination goes to navigateUp; otherwise navigateHome runs.
            26 -> {
                val videoNavigation = first as VideoDestination?
                val navigateUp = second as (Any?) -> Any?
                val navigateHome = third as () -> Any?
                if (videoNavigation != null) {
                    navigateUp.invoke(videoNavigation)
                } else {
                    navigateHome.invoke()
                }
                unit
            }
            // VpnService.prepare returns null when the app may already use the VPN, and otherwise
            // returns an Intent that asks the user for consent.
            27 -> {
                val consent = first as Consent
                val onGranted = second as () -> Any?
                val launcher = third as ActivityLauncher
                var vpnServiceProviderIntent: Intent? = null
                try {
                    vpnServiceProviderIntent =
                        VpnService.prepare((consent as CountryGraphRepository).app)
                } catch (error: Exception) {
                    val eventLog = (consent as CountryGraphRepository).logger.sink
                    val message = TextJoin.concat("consent: unavailable (", Throwables.describe(error), ")")
                    eventLog.write(LogLevel.WARN, "tv-welcome", message)
                }
                if (vpnServiceProviderIntent == null) {
                    onGranted.invoke()
                } else {
                    try {
                        launcher.launchIntent(vpnServiceProviderIntent)
                    } catch (e: ActivityNotFoundException) {
                        onGranted.invoke()
                    }
                }
                unit
            }
            else -> {
                // Any kind not handled above detaches the listener from the view and removes the
                // other listener from the view's registry.
                val view: View = first as HostView
                val presenter = second as Listener
                val listener = third as Assertions
                view.removeOnAttachStateChangeListener(presenter)
                ErrorFormatter.attachRegistry(view).listeners.remove(listener)
                unit
            }
        }
    }
}
