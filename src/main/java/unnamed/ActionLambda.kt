/*
 * Runs one of many small callbacks from a single function-reference class. The `kind` byte chooses
 * the action that `invoke` runs on the bound receiver. Each branch casts the receiver to the type
 * its action needs, so a receiver of any other type fails with ClassCastException. Both `invoke`
 * overloads reach the same switch, so the object can be passed as a zero- or one-argument
 * callback. Most branches make one call or set one state value and return Unit. Kinds 7, 8, 10, 11
 * and 13 return a value instead, and kind 12 delivers pending focus changes and then empties the
 * pending sets.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.valtatix.android.pulse.model.properties.Props
import io.fenvetra.dvpn.vpn.DvpnService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, whose bound receiver is what
 * every branch reads as `receiver`; `kind` is the only field this class adds and is read on every
 * call.
 */
class ActionLambda(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {
    /** Handed where a one-argument callback is expected (a dialog button): the argument is not read. */
    override fun invoke(p1: Any?): Any? = invoke()


    /**
     * The locals before the switch are shared by the branches: `result` carries the return value
     * of kinds 7 and 11, and `hasVpnTransport` stays false unless kind 8 finds capabilities. Kinds
     * 29 and above, and any negative byte, fall to the else branch, which moves left. Several
     * kinds repeat one call (18, 23 and 27 move up; 19, 24 and 28 move down; 20, 25 and else move
     * left; 21 and 26 move right), so editing one of them leaves the others unchanged.
     */
    override fun invoke(): Any? {
        var hasVpnTransport = false
        var settings: VpnSettings? = null
        var result: Any? = null
        when (kind.toInt()) {
            0 -> {
                (receiver as Navigator2).close()
                return Unit
            }
            1 -> {
                val receiver = receiver as Navigator2
                // launch returns at once and the sync runs later in the receiver's scope, so this
                // branch returns Unit before any of it happens; kinds 1 and 2 differ only in the
                // integer passed to SyncCoroutine.
                ScopeOwners.scopeOf(receiver).launch(block = SyncCoroutine(receiver, 1))
                return Unit
            }
            2 -> {
                val receiver = receiver as Navigator2
                ScopeOwners.scopeOf(receiver).launch(block = SyncCoroutine(receiver, 0))
                return Unit
            }
            3 -> {
                val dialog = (receiver as ChannelHolder).state
                // The busy flag is cleared before the event is sent. trySend never suspends and
                // its result is ignored, so an event the channel refuses is not retried. Kinds 3
                // and 4 are identical.
                dialog.busyState.value = false
                dialog.requestChannel.trySend(Dismissed.event)
                return Unit
            }
            4 -> {
                val dialog = (receiver as ChannelHolder).state
                dialog.busyState.value = false
                dialog.requestChannel.trySend(Dismissed.event)
                return Unit
            }
            5 -> {
                (receiver as ErrorHolder).errorState.clear()
                return Unit
            }
            6 -> {
                (receiver as HomeViewModel).addHopOpen.value = false
                return Unit
            }
            7 -> {
                val receiver = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // Pending work on the view is cancelled only on API 30 and up, and the capture
                // session is looked up only on API 29 and up; below 29, or when the view has no
                // session, this branch returns null.
                if (sdk >= 30) {
                    ViewCompatHelper.cancelPending(receiver)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureHelper.session(receiver)
                    if (session != null) {
                        result = CaptureSessionHolder(session, receiver, false, 14)
                    }
                }
                return result
            }
            8 -> {
                // A missing manager, or missing capabilities for the active network, leaves the
                // answer false.
                val value = (receiver as CountryGraphRepository).connectivityManager.value as ConnectivityManager?
                if (value != null) {
                    val networkCapabilities: NetworkCapabilities? = value.getNetworkCapabilities(value.activeNetwork)
                    if (networkCapabilities != null) {
                        // transport 4 is TRANSPORT_VPN
                        hasVpnTransport = networkCapabilities.hasTransport(4)
                    }
                }
                return hasVpnTransport
            }
            9 -> {
                val receiver = receiver as WalletSelectViewModel
                // The click trace is sent before the navigation to the wallet explainer route.
                receiver.events.send(Props("TRACE", "CLICK_WALLET_HELP"))
                receiver.navigateTo("what_is_wallet")
                return Unit
            }
            10 -> return (receiver as ValueSource).currentValue()
            11 -> {
                val level = LogLevel.WARN
                val receiver = receiver as DvpnService
                // runBlocking blocks the calling thread until the loader finishes, so whichever
                // thread invokes this callback waits for the settings.
                try {
                    settings = runBlocking(block = DefaultSettingsLoader(receiver, null, 1)) as VpnSettings
                    result = settings
                } catch (e: CancellationException) {
                    // Cancellation falls through to the default settings below
                } catch (e: Exception) {
                    // Any other failure is logged at WARN with its stack trace, through
                    // ComposeStrategy.sharedConfig when it is non-null and through
                    // AppLogger.DEFAULT otherwise; execution then falls through to the defaults.
                    val shared = ComposeStrategy.sharedConfig
                    (shared ?: AppLogger.DEFAULT).log(level, "service", TextConcat.concat("default request: the settings cannot be read (", ErrorText.stackTraceOf(e), ")"))
                }
                // `result` is still null after either exception, so a failed load still produces a
                // request built from a fresh VpnSettings; a successful load skips this block.
                if (result == null) {
                    val shared = ComposeStrategy.sharedConfig
                    (shared ?: AppLogger.DEFAULT).log(level, "service", "default request: with the default settings")
                    settings = VpnSettings()
                    result = settings
                }
                return connectRequest(EmptySelection, settings!!)
            }
            12 -> {
                // Sends every pending focus listener its new focus state
                val inactive = FocusStateValue.Inactive
                val receiver = receiver as FocusInvalidator
                val targets = receiver.targets
                val listeners = receiver.listeners
                val owner = receiver.owner
                // Three cases follow. With no active target, every pending listener is told
                // Inactive. With an attached active target, its ancestors are notified first. With
                // an unattached one, no listener is called, but the cleanup below still runs.
                val active = owner.activeTarget()
                if (active == null) {
                    // Reads the listener set's backing arrays directly. Each metadata long covers
                    // eight slots, one byte per slot, and a slot's element sits at index group*8 +
                    // slot. A group is skipped when all eight of its bytes have the high bit set
                    // and the low bit clear. The last group scans only seven slots: metadata of
                    // size 3 gives lastGroup 1, so group 0 scans 8 slots, group 1 scans 7, and the
                    // loop then stops.
                    val elements = listeners.elements
                    val metadata = listeners.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A control byte below 0x80 marks an occupied slot
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusListener).onFocusChanged(inactive)
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (active.attached) {
                    // A target that is itself queued is invalidated first, and only then is its
                    // focus state read.
                    if (targets.contains(active)) {
                        active.invalidateFocus()
                    }
                    val activeState = active.focusState()
                    if (!active.node.attached) {
                        // The ancestor walk needs an attached node; StateChecks.fail is called
                        // when it is not.
                        StateChecks.fail("visitAncestors called on an unattached node")
                    }
                    // Walks up from the active node through its own chain, then moves to the tail
                    // of each ancestor tree node's chain. A chain is scanned only when its head's
                    // childKinds shares a bit with 0x1400.
                    var node: ChainNode? = active.node
                    var treeNode: TreeNode? = NodeLookup.requireTreeNode(active)
                    // Counts the nodes carrying the 0x400 bit met on the way up. Listeners reached
                    // while the count is at most 1 get the target's own state, and later ones get
                    // ActiveParent.
                    var focusedCount = 0
                    while (treeNode != null) {
                        if ((treeNode.chain.head.childKinds and 0x1400) != 0) {
                            while (node != null) {
                                val kinds = node.kindSet
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        focusedCount++
                                    }
                                    if (node is FocusListener && listeners.contains(node)) {
                                        if (focusedCount <= 1) {
                                            (node as FocusListener).onFocusChanged(activeState)
                                        } else {
                                            (node as FocusListener).onFocusChanged(FocusStateValue.ActiveParent)
                                        }
                                        // Removing each notified listener keeps the final sweep
                                        // from also sending it Inactive.
                                        listeners.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        treeNode = treeNode.parent()
                        if (treeNode != null) {
                            val chain = treeNode.chain
                            if (chain != null) {
                                node = chain.tail
                                continue
                            }
                        }
                        // When the parent tree node has no chain, node is null and that level is
                        // not scanned; the loop ends once parent() returns null.
                        node = null
                    }
                    // Same sweep as in the no-target case; only listeners the walk did not reach
                    // and remove are left to receive Inactive.
                    val elements = listeners.elements
                    val metadata = listeners.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusListener).onFocusChanged(inactive)
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Focus is cleared on the owner if, after the notifications, there is no active
                // target or the root reports Inactive.
                if (owner.activeTarget() == null || owner.root.focusState() == inactive) {
                    owner.clearFocus()
                }
                // The pending sets are emptied and the flag is dropped only after all the
                // notifications, so a later pass starts from empty sets.
                targets.clear()
                listeners.clear()
                receiver.pending = false
                return Unit
            }
            13 -> return (receiver as FocusHolder).focusNode.focusState()
            14 -> {
                (receiver as HomeViewModel).selection.value = null
                return Unit
            }
            15 -> {
                (receiver as HomeViewModel).dismiss()
                return Unit
            }
            16 -> {
                (receiver as ListScreenModel).reset()
                return Unit
            }
            17 -> {
                (receiver as ExitListModel).refresh()
                return Unit
            }
            18 -> {
                (receiver as HomeViewModel).moveUp()
                return Unit
            }
            19 -> {
                (receiver as HomeViewModel).moveDown()
                return Unit
            }
            20 -> {
                (receiver as HomeViewModel).moveLeft()
                return Unit
            }
            21 -> {
                (receiver as HomeViewModel).moveRight()
                return Unit
            }
            22 -> {
                val navigator = (receiver as WelcomeActions).navigator
                navigator.navigate(PopUpOptions(2), WelcomeScreen)
                return Unit
            }
            23 -> {
                (receiver as HomeViewModel).moveUp()
                return Unit
            }
            24 -> {
                (receiver as HomeViewModel).moveDown()
                return Unit
            }
            25 -> {
                (receiver as HomeViewModel).moveLeft()
                return Unit
            }
            26 -> {
                (receiver as HomeViewModel).moveRight()
                return Unit
            }
            27 -> {
                (receiver as HomeViewModel).moveUp()
                return Unit
            }
            28 -> {
                (receiver as HomeViewModel).moveDown()
                return Unit
            }
            else -> {
                (receiver as HomeViewModel).moveLeft()
                return Unit
            }
        }
    }
}
