/*
 * Implements one single-argument callback whose behaviour is chosen by the kind byte, with target
 * and argument fixed at construction and p supplied on each call. Each branch casts all three
 * values to the types it expects, so pairing a kind with the wrong values fails with
 * ClassCastException. Branches cover running a task on a thread, unregistering a listener, effect
 * setups that return a dispose action, semantics and focus updates, emitting list sections, cache
 * writes under a lock, and building JSON proxy configuration. Kinds 16 to 18 work together: kind
 * 18 creates a kind-16 instance to fill a proxy's streamSettings, with "via" as its dialer proxy.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class MultiActionLambda(
    val target: Any?,
    val argument: Any?,
    val kind: Byte,
) : UnaryFunction {
    override fun invoke(p: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                target as Thread
                argument as CoroutineScope
                p as () -> Any?
                if (target === Thread.currentThread()) {
                    p.invoke()
                } else {
                    argument.launch(block = SuspendTaskLambda(p, null, 2) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            1 -> {
                target as ListenerRegistry
                argument as RegisteredListener
                p as Throwable?
                target.unregister(argument)
                return Unit
            }
            2 -> {
                target as ActivityHolder
                argument as Activity
                p as EffectScope
                // Only a weak reference to the activity is kept, and the returned dispose action
                // is built from the holder itself.
                target.activityRef = WeakReference(argument)
                return SingleDisposeAction(target, 13)
            }
            3 -> {
                target as LabeledItem
                argument as String
                p as SemanticsReceiver
                // Label and argument are joined by a comma and a space; for example label "Volume"
                // with argument "muted" gives "Volume, muted".
                SemanticsSetters.setContentDescription(p, "${target.label}, $argument")
                return Unit
            }
            4 -> {
                target as UnaryFunction
                argument as ItemSource
                p as ItemScope
                target.invoke(ActionPair(argument, p, 6))
                return Unit
            }
            5 -> {
                target as SectionedList
                argument as ItemHandler
                p as ListScope
                // i gives each section its position, and the negative check can only fire once the
                // Int counter has wrapped past Int.MAX_VALUE.
                var i = 0
                target.sections.forEach { section ->
                    val index = i++
                    if (index < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                    }
                    section as List<*>
                    // Each section adds section.size items with no key argument, and each item's
                    // content is built from the section, its index and the handler.
                    p.items(
                        section.size,
                        null,
                        ListLookupLambda(section, 10),
                        ComposableBlock(
                            true,
                            2039820996,
                            SectionItemContent(section, index, argument)
                        )
                    )
                }
                return Unit
            }
            6 -> {
                target as CallbackHolder
                argument as ToggleTarget
                p as Boolean
                (target.callback as UnaryFunction).invoke(argument)
                return Unit
            }
            7 -> {
                target as OptionItem
                argument as MutableValue
                p as FocusInfo
                // Only gaining focus writes the selection; losing focus leaves the previously
                // chosen option in place.
                if (p.isFocused()) argument.value = target
                return Unit
            }
            8 -> {
                target as InputItem
                argument as MutableValue
                p as FocusInfo
                // As with options, only a focus gain makes this input item the current value.
                if (p.isFocused()) argument.value = target
                return Unit
            }
            9 -> {
                target as ObservedComponent
                argument as LifecycleHost
                p as EffectScope
                // A fresh observer is added to the host's lifecycle, and the returned dispose
                // action holds both the host and that observer.
                val observer = ComponentLifecycleObserver(target)
                argument.lifecycle().addObserver(observer)
                return PairDisposeAction(argument, observer, 12)
            }
            10 -> {
                target as GuardedCache
                argument as CacheKey
                p as CacheValue
                // Holding the lock makes the check and the put or remove a single step for other
                // users of the same lock; a value without content removes the key instead of
                // storing it.
                synchronized(target.lock as LockObject) {
                    val present = p.hasValue()
                    val map = target.entries as EntryMap
                    if (present) map.put(argument, p)
                    else map.remove(argument)
                }
                return Unit
            }
            11 -> {
                target as DeltaAccumulator
                argument as UnaryFunction
                p as Long
                // The delta is read and zeroed before the consumer is called, so each accumulated
                // amount is handed on once; the Long p is ignored.
                val pending = target.pendingDelta
                target.pendingDelta = 0.0f
                argument.invoke(pending)
                return Unit
            }
            12 -> {
                target as NavEventDispatcher
                argument as () -> Any?
                p as androidx.activity.result.ActivityResult
                // -1 is Activity.RESULT_OK
                if (p.resultCode == -1) {
                    (target.host as AppGraphImpl).logger().log(KmLogLevel.INFO, "welcome", "consent: granted")
                } else {
                    (target.host as AppGraphImpl).logger().log(KmLogLevel.INFO, "welcome", "consent: refused")
                }
                // The continuation runs after logging on both paths, whatever the result code.
                argument.invoke()
                return Unit
            }
            13 -> {
                target as ViewAttacher
                argument as View
                p as EffectScope
                target.attach(argument)
                // The view is attached right away, and the dispose action returned keeps both the
                // attacher and the view.
                return PairDisposeAction(target, argument, 13)
            }
            14 -> {
                target as MutableValue
                argument as List<PositionedItem>
                p as SemanticsReceiver
                // Nothing is written while the mapper is null; otherwise each offset is mapped, in
                // list order, into a PositionValue and stored under itemPositionsKey.
                val frame = target.value as PositionMapper?
                if (frame != null) {
                    val views = argument.map { PositionValue(frame.mapPosition(it.offset)) }
                    p.set(itemPositionsKey, views)
                }
                return Unit
            }
            15 -> {
                target as LifecycleBoundContent
                argument as ComposableBlock
                p as OwnerViewInfo
                // Disposed content ignores further calls, and lastContent is updated before
                // deciding how the content is shown.
                if (!target.disposed) {
                    val lifecycleOwner = p.lifecycleOwner()
                    val view = p.view
                    val registry = lifecycleOwner.lifecycle
                    target.lastContent = argument
                    if (target.lifecycle == null) {
                        // Observer registration is kept on the view's looper: from another thread
                        // it is posted to the view, and only on that looper are lifecycle and
                        // observer set here.
                        if (Looper.myLooper() != view.handler.looper) {
                            view.post(PostedAttach(target, registry, 6))
                        } else {
                            target.lifecycle = registry
                            registry.addObserver(target)
                        }
                    } else if (registry.currentState() >= LifecycleStage.CREATED) {
                        // Once a lifecycle is already attached, the new content is set only while
                        // the owner's state is at least CREATED; otherwise only lastContent
                        // changes.
                        target.inner.setContent(ComposableBlock(true, -1723985096, ContentUpdate(target, p, argument, 28)))
                    }
                }
                return Unit
            }
            16 -> {
                target as OutboundConfig
                argument as String?
                p as JsonMapBuilder
                p.putString("network", target.transport.protocol)
                val security = target.security
                // The network name is already written before this check, so the unresolved or
                // unknown security cases that return null leave p partly filled.
                val securityName = if (security == NoSecurity) {
                    "none"
                } else if (security is TlsSecurity) {
                    "tls"
                } else if (security is RealitySecurity) {
                    "reality"
                } else if (security is UnresolvedSecurity) {
                    ErrorLog.illegalState("unresolved")
                    return null
                } else {
                    ErrorLog.noWhenBranchMatched()
                    return null
                }
                p.putString("security", securityName)

                val transport = target.transport
                val settingsKey = transport.settingsKey
                val transportSettings = JsonMapBuilder()
                // The transport's ordinal picks default settings, stored under that transport's
                // own settingsKey; for example ordinal 1 writes path "/" and an empty headers
                // object.
                when (transport.ordinal) {
                    0 -> {
                        val header = LinkedHashMap<String, JsonElement>()
                        header["type"] = JsonPrimitive("none")
                        transportSettings.putElement(JsonObjectNode(header), "header")
                    }
                    1 -> {
                        transportSettings.putString("path", "/")
                        transportSettings.putElement(JsonObjectNode(LinkedHashMap<String, JsonElement>()), "headers")
                    }
                    2 -> {
                        transportSettings.putString("serviceName", "")
                        transportSettings.putBoolean("multiMode", false)
                    }
                    3 -> {
                        transportSettings.putString("host", "")
                        transportSettings.putString("path", "/")
                        transportSettings.putString("mode", "auto")
                    }
                    4 -> {
                        transportSettings.putString("host", "")
                        transportSettings.putString("path", "/")
                    }
                    else -> {
                        ErrorLog.noWhenBranchMatched()
                        return null
                    }
                }
                p.putElement(transportSettings.build(), settingsKey)

                // Only TLS and REALITY produce a settings object, written by
                // SecuritySettingsWriter with 0 for TLS and 1 for REALITY.
                if (security != NoSecurity && security !is UnresolvedSecurity) {
                    if (security is TlsSecurity) {
                        p.putObject("tlsSettings", SecuritySettingsWriter(security, 0))
                    } else {
                        if (security !is RealitySecurity) {
                            ErrorLog.noWhenBranchMatched()
                            return null
                        }
                        p.putObject("realitySettings", SecuritySettingsWriter(security, 1))
                    }
                }

                // A non-null argument is written as sockopt.dialerProxy; kind 18 passes "via" so
                // the proxy dials through its socks outbound.
                if (argument != null) {
                    val sockopt = LinkedHashMap<String, JsonElement>()
                    sockopt["dialerProxy"] = JsonPrimitive(argument)
                    p.putElement(JsonObjectNode(sockopt), "sockopt")
                }
                return Unit
            }
            17 -> {
                target as OutboundConfig
                argument as OutboundConfig
                (p as JsonListBuilder).items.add(AppUtilities.buildOutbound(target, "proxy", if ((target.protocol as? FlowCapableSettings)?.useVision == true) "xtls-rprx-vision" else null, "entry"))
                // The argument becomes the "entry" outbound, passing "fragment" as its last
                // argument only when it uses fragmenting, in which case a fragment config is
                // appended after it.
                p.items.add(AppUtilities.buildOutbound(argument, "entry", if ((argument.protocol as? FlowCapableSettings)?.useVision == true) "xtls-rprx-vision" else null, if (argument.useFragment) "fragment" else null))
                if (argument.useFragment) p.items.add(AppUtilities.buildFragmentConfig())
                return Unit
            }
            18 -> {
                target as OutboundConfig
                argument as SocksEndpoint
                p as JsonListBuilder
                // The proxy outbound takes its stream settings from a kind-16 instance with "via"
                // as dialer, and a socks outbound tagged "via" built from the endpoint follows it
                // in the list.
                val flow = if ((target.protocol as? FlowCapableSettings)?.useVision == true) "xtls-rprx-vision" else null
                val proxy = JsonMapBuilder()
                val protocol = target.protocol
                proxy.putString("tag", "proxy")
                proxy.putString("protocol", protocol.protocol)
                proxy.putObject("settings", ProtocolSettingsWriter(protocol, flow, 0))
                proxy.putObject("streamSettings", MultiActionLambda(target, "via", 16))
                p.items.add(proxy.build())
                val via = JsonMapBuilder()
                via.putString("tag", "via")
                via.putString("protocol", "socks")
                via.putObject("settings", SocksSettingsWriter(argument, 2))
                p.items.add(via.build())
                return Unit
            }
            else -> {
                target as PlaceableItem
                argument as LayerOwner
                p as PlacementReceiver
                // Any kind outside 0 to 18 lands here and places the item at offset 0,0 with the
                // owner's layer config.
                p.place(target, 0, 0, argument.layerConfig)
                return Unit
            }
        }
    }
}
