/*
 * Each branch casts both captures to the types its body needs, so a capture of the wrong type
 * throws ClassCastException only when invoked. Results differ by branch: most give Unit, some give
 * true, a launched Job, a looked-up value or a built object.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several zero-argument lambdas sharing one class; [kind] selects the body and [local] and
 * [extra] are its captures.
 */
@Suppress("UNCHECKED_CAST")
class LambdaRunner(
    val local: Any?,
    val extra: Any?,
    val kind: Byte,
) : () -> Any? {
    /**
     * Any kind outside 0 to 28, negative bytes included, falls to the else branch, which applies a
     * content update through a composition engine.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        // Copies the account's address to the clipboard as styled text.
        0 -> {
            (local as SystemClipboard).setText(StyledText((extra as AccountData).address))
            Unit
        }
        1 -> {
            val host = local as Navigator2
            val postAuth = extra as () -> Any?
            val flow = host.accountManager.stateFlow
            // Only a waiting sign-in is reset to idle, and any other state is kept; postAuth runs
            // in both cases, after the update.
            flow.update { s -> if (s.signIn is SignInWaiting) s.copy(signIn = SignInIdle) else s }
            postAuth.invoke()
            Unit
        }
        2 -> {
            (local as (Any?) -> Any?).invoke((extra as TextHolder).text)
            Unit
        }
        3 -> {
            (local as (Any?) -> Any?).invoke(extra)
            // Returns true rather than Unit once the callback has run.
            true
        }
        4 -> {
            val scope = local as CoroutineScope
            val target = extra as CollectTarget
            // Returns the launched Job at once, without waiting for collect to finish.
            scope.launch { target.collect() }
        }
        5 -> {
            val first = local as () -> Any?
            val second = extra as () -> Any?
            first.invoke()
            // Runs after first, so if first throws, second never runs.
            second.invoke()
            Unit
        }
        // The router's dispatch result is returned as this branch's value.
        6 -> KeyEventRouter.dispatch(local as KeyEventRouter, extra as KeyEvent)
        7 -> {
            val observation = local as ScrollObservation
            val bridge = extra as AccessibilityBridge
            val horizontal = observation.horizontalRange
            val vertical = observation.verticalRange
            val oldX = observation.oldX
            val oldY = observation.oldY
            // Each delta is the current scroll value minus the last recorded one, or 0 when the
            // range or old value is missing. For example, oldY 120 and a vertical value of 150
            // give deltaY 30, while a first call with oldY null gives 0.
            val deltaX = if (horizontal != null && oldX != null) horizontal.value() - oldX else 0f
            val deltaY = if (vertical != null && oldY != null) vertical.value() - oldY else 0f
            // With no movement the accessibility refresh is skipped, but the old positions are
            // still recorded below.
            if (deltaX != 0f || deltaY != 0f) {
                val virtualId = bridge.toVirtualViewId(observation.nodeId)
                val accessibilityFocused = bridge.currentNodes().get(bridge.accessibilityFocusedId)
                if (accessibilityFocused != null) {
                    // An IllegalStateException while refreshing focused bounds is swallowed, so
                    // the input-focused refresh and the later steps still run.
                    try {
                        val wrapper = bridge.accessibilityFocusedInfo
                        if (wrapper != null) {
                            wrapper.nodeInfo.setBoundsInScreen(bridge.boundsInScreen(accessibilityFocused))
                        }
                    } catch (ignored: IllegalStateException) {
                    }
                }
                val inputFocused = bridge.currentNodes().get(bridge.inputFocusedId)
                if (inputFocused != null) {
                    try {
                        val wrapper = bridge.inputFocusedInfo
                        if (wrapper != null) {
                            wrapper.nodeInfo.setBoundsInScreen(bridge.boundsInScreen(inputFocused))
                        }
                    } catch (ignored: IllegalStateException) {
                    }
                }
                bridge.view.invalidate()
                // Scroll ranges are queued under the virtual id, and a subtree change is
                // scheduled, only when that node has a layout node.
                val layoutNode = bridge.currentNodes().get(virtualId)?.node?.layoutNode
                if (layoutNode != null) {
                    if (horizontal != null) {
                        bridge.pendingHorizontalScrolls.put(virtualId, horizontal)
                    }
                    if (vertical != null) {
                        bridge.pendingVerticalScrolls.put(virtualId, vertical)
                    }
                    bridge.scheduleSubtreeChange(layoutNode)
                }
            }
            // Recorded after the delta check, so the next call measures from these values.
            if (horizontal != null) {
                observation.oldX = horizontal.value()
            }
            if (vertical != null) {
                observation.oldY = vertical.value()
            }
            Unit
        }
        // Gives extra when there is no source or its current value is null.
        8 -> (local as ResourceScope).source?.current() ?: extra
        9 -> ResolvedEntry((local as ResourceScope).resolver().lookup(extra as String))
        10 -> {
            (local as Ref<Any?>).value = (extra as () -> Any?).invoke()
            Unit
        }
        11 -> {
            (local as Channel<Comparable<*>>).trySend(extra as Comparable<*>)
            Unit
        }
        12 -> {
            val handle = local as kotlinx.coroutines.Job?
            val sink = extra as TrackedState
            // A null job skips cancellation, but the tracker is reset either way.
            handle?.cancel()
            sink.tracker.reset()
            Unit
        }
        13 -> {
            val delegate = local as CallbackSlot
            delegate.callback = extra as () -> Unit
            Unit
        }
        14 -> {
            val painterNode = local as PainterNode
            val item = extra as NodeDrawScope
            // The outline for the current draw size and layout direction is stored as the pending
            // painter.
            painterNode.pendingPainter = painterNode.painter.createOutline(item.drawScope.size(), item.layoutDirection, item) as BaseValue
            Unit
        }
        15 -> {
            val dismissible = local as Dismissible
            val dispose = extra as () -> Any?
            dismissible.dismiss()
            // Runs only after dismiss returns.
            dispose.invoke()
            Unit
        }
        16 -> {
            val tr = local as TextTransformer?
            var cur = extra as StyledText?
            if (tr != null) {
                // With a transformer, extra is ignored: its stored text is run through all
                // transforms in order over one scope, written back and returned. A null
                // transformer returns extra unchanged.
                val transforms = tr.transforms
                val empty = transforms.isEmpty()
                cur = tr.text
                // With no transforms the stored text is written back as is.
                if (!empty) {
                    val scope = ApplyAnnotation(cur)
                    for (x in 0 until transforms.size) {
                        (transforms[x] as (ApplyAnnotation) -> Any?).invoke(scope)
                    }
                    cur = scope.current
                }
                tr.text = cur
            }
            cur
        }
        17 -> {
            val scope = local as CoroutineScope
            val action = extra as LaunchAction
            // Returns true at once, before the action has run.
            scope.launch { action.run() }
            true
        }
        18 -> {
            // A non-null provided value wins; otherwise the result is a rectangle at the origin
            // with the measured size, or null when the tail is not attached.
            val provided = (local as (() -> Any?)?)?.invoke()
            if (provided != null) {
                provided
            } else {
                val input = extra as LayoutCoordinator
                val attached = if (input.tail().isAttached) input else null
                if (attached != null) GeometryFactory.rectOf(0L, UiUtils.toSize(attached.measuredSize)) else null
            }
        }
        19 -> {
            (local as EventNode).onEvent.invoke(extra as NodeEvent)
            Unit
        }
        20 -> {
            val lookupUtil = local as CompositionLookup
            val store = lookupUtil.data
            val table = store.tree
            val reader = table.openReader()

            // Finds the group holding extra, either as the group's node or in one of its slots.
            fun foldExact(): ObjectLocation? {
                // Groups are scanned in order, so the first match wins; a group's node is checked
                // before its slots and a node match has a null data offset.
                var g = 0
                while (g < table.groupsSize) {
                    if (reader.isNode(g)) {
                        val packed = reader.node(g)
                        if (packed === extra) return ObjectLocation(g, null)
                        // Matches are by identity, and a WrappedValue also matches when its
                        // content is extra.
                        if ((packed as? WrappedValue)?.value === extra) return ObjectLocation(g, null)
                    }
                    val slots = reader.groups
                    val firstSlot = slotAnchor(g, slots)
                    val sn = g + 1
                    // The slot count is the value at sn * 5 + 4 of the groups array, or slotsSize
                    // for the last group, minus this group's first slot; for example 14 and 10
                    // give 4.
                    val capacity = (if (sn < reader.groupCount) slots[sn * 5 + 4] else reader.slotsSize) - firstSlot
                    var j = 0
                    while (j < capacity) {
                        val packed = reader.slot(g, j)
                        if (packed === extra) return ObjectLocation(g, j)
                        if ((packed as? WrappedValue)?.value === extra) return ObjectLocation(g, j)
                        j++
                    }
                    g++
                }
                return null
            }

            // The reader is closed even when the search throws.
            val hitExact: ObjectLocation? = try {
                foldExact()
            } finally {
                reader.close()
            }

            // A hit is turned into declarations through a second reader, also closed in finally,
            // and resources are collected from them; no hit gives an empty list.
            val executeResult = if (hitExact != null) {
                val location = hitExact
                val tree = table.openReader()
                val locations = try {
                    ReconcileOps.asDeclaration(tree, location.group, location.dataOffset)
                } finally {
                    tree.close()
                }
                collectResources(locations, store.initialFormat())
            } else {
                emptyList()
            }
            LookupResult(executeResult, store.factoryName)
        }
        21 -> {
            val flow = local as MutableStateFlow<Set<String>>
            val city = extra as String
            flow.value.contains(city)
        }
        22 -> {
            // The placement is read when invoked, then positioned and rounded before wrapping.
            val position = roundOffset((local as HandlePositioner).positionIn((extra as () -> LayoutPlacement).invoke()))
            IntPosition(position)
        }
        23 -> {
            val node = local as ActionNode
            node.onAction.invoke(extra as ActionEvent)
            Unit
        }
        24 -> {
            (local as SelectionController).select(extra as SelectableItem, false)
            Unit
        }
        25 -> (local as VpnTunnelService).startForegroundSafely(extra as io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState?)
        26 -> {
            val communicator = local as MessageSerializer
            val serialName = extra as String
            val values = communicator.data as Array<Enum<*>>
            // Sized by the constant count, with one element per constant name in array order, each
            // added with the flag false.
            val descriptor = EnumTypeDescriptor(serialName, values.size)
            for (element in values) descriptor.addElement(element.name, false)
            descriptor
        }
        // Copies the reader's current value into the ref.
        27 -> {
            (local as Ref<Any?>).value = (extra as StateReader).value
            Unit
        }
        // Stores the value currently provided for LocalKeys.primary.
        28 -> {
            (local as Ref<Any?>).value = UiUtils.currentValue(extra as LocalConsumer, LocalKeys.primary)
            Unit
        }
        else -> {
            val release = local as CompositionEngine
            val update = extra as ContentReference
            release.applyUpdate(update.content, update.locals, update.parameter, true)
            Unit
        }
    }
}
