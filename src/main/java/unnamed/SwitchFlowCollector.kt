/*
 * Implements a single FlowCollector whose behaviour is chosen by caseIndex, with owner and context
 * cast to whatever each case needs. One class therefore serves as socket-event mapper, ack filter,
 * state-flow writer, freshness filter, notice gate, interaction tracker, offset animator and
 * city-id resolver. Each value passes through emit, which switches once on caseIndex. The chosen
 * case then forwards a transformed or filtered value to a downstream collector held in owner,
 * mutates state held in owner or context, or launches a coroutine in a scope passed as context.
 * The constructor arguments must match the chosen case, because a mismatched owner, context or
 * value type fails with ClassCastException at the first cast, and any caseIndex above 16 falls to
 * the city branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * owner and context have no fixed type; each case in emit decides what they are, and caseIndex is
 * a val, so a given instance always takes the same branch.
 */
class SwitchFlowCollector(
    val owner: Any?,
    val context: Any?,
    val caseIndex: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val collector = owner as FlowCollector<Any?>
                // The value must be a SocketEvent; each event is logged before it is translated
                // into the matching connection event, and an unlisted subclass of the event or of
                // its message throws NoWhenBranchMatchedException instead of being dropped.
                val type = value as SocketEvent
                val logger = ((context as ServiceHolder).service).getLogger()
                logger.log("Event: $type")

                val eventResult = when (type) {
                    is SocketOpened -> ConnectionOpened(type.payload)
                    is SocketMessage -> {
                        // Text frames keep their text, while binary frames become a BinaryPayload
                        // built without any of the frame's data.
                        val data = when (val dataType = type.message) {
                            is TextMessage -> TextPayload(dataType.text)
                            is BinaryMessage -> BinaryPayload()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        MessageReceived(data)
                    }
                    is SocketClosing -> ConnectionClosing(CloseInfo(type.shutdown.code, type.shutdown.reason))
                    is SocketClosed -> ConnectionClosed(CloseInfo(type.shutdown.code, type.shutdown.reason))
                    is SocketFailed -> ConnectionFailed(type.throwable)
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(eventResult as Any)
            }

            // Cases 1 to 6 share one shape: an ack is forwarded only when its id equals the
            // pending request's id, so a collector waiting on one request ignores acks for others;
            // only the ack type differs per case.
            1 -> { val f = owner as FlowCollector<Any?>; if ((value as PublishAck).id() == (context as PendingRequest).id) f.emit(value as Any) }
            2 -> { val f = owner as FlowCollector<Any?>; if ((value as SubscribeAck).id() == (context as PendingRequest).id) f.emit(value as Any) }
            3 -> { val f = owner as FlowCollector<Any?>; if ((value as BatchSubscribeAck).id() == (context as PendingRequest).id) f.emit(value as Any) }
            4 -> { val f = owner as FlowCollector<Any?>; if ((value as UnsubscribeAck).id() == (context as PendingRequest).id) f.emit(value as Any) }
            5 -> { val f = owner as FlowCollector<Any?>; if ((value as BatchUnsubscribeAck).id() == (context as PendingRequest).id) f.emit(value as Any) }
            6 -> { val f = owner as FlowCollector<Any?>; if ((value as SubscriptionAck).id() == (context as PendingRequest).id) f.emit(value as Any) }
            // Every incoming list replaces the state flow value wholesale, paired with the fixed
            // group taken from context.
            7 -> (owner as MutableStateFlow<Any?>).value = GroupedItems(context as ItemGroup, value as List<*>)
            8 -> {
                val collector = owner as FlowCollector<Any?>
                val entry = value as TimestampedRef
                val config = context as TaggedHolder
                // The clock comes from invoking the store held in config.secondary. An entry
                // passes when its age is at most 5000: with now at 12000, a timestamp of 8000 (age
                // 4000) is emitted, while 6000 (age 6000) is dropped; a timestamp ahead of now
                // gives a negative age and always passes.
                val now = ((config.secondary as CacheStore).invoke() as Number).toLong()
                if (now - entry.timestamp <= 5000L) collector.emit(value as Any)
            }
            9 -> {
                val f = owner as FlowCollector<Any?>
                val s = value as String
                // Emits the first chain config whose caipChainId equals the string exactly; when
                // none matches, the result of buildChainGroups is emitted in its place.
                f.emit(com.valtatix.appkit.client.a.a_2.firstOrNull { (it as ChainConfig).caipChainId == s }
                    ?: WalletSelectViewModel.buildChainGroups())
            }
            10 -> {
                val ue = value as Notice
                val host = (owner as HomeViewModel).host as CountryGraphRepository
                val routeCache = host.routeCache
                // The state is read once per notice, so the decision reflects the route cache at
                // the moment the notice arrives.
                val state = routeCache.publicState.value as RequestState

                // 判断是否允许更新 notice
                val shouldUpdate = when (ue) {
                    LoadingNotice, LoadingTipNotice -> {
                        // 只有 LoadingState，计数大于 1、未结束且不离线
                        if (state is LoadingState) {
                            // Example: attempt 2, not connecting and a stage other than OFFLINE
                            // shows the notice, while attempt 1 suppresses it whatever the other
                            // fields hold.
                            state.attempt > 1 && !state.isConnecting && state.stage != ConnectingStage.OFFLINE
                        } else {
                            false
                        }
                    }
                    GeneralNotice, InfoNotice, StatusNotice -> 
                        // 这些通知总是显示
                        true
                    
                    ConnectedNotice, ConnectionTipNotice -> 
                        // 只有 ConnectionStatus 且 hopChange 不为空、未在断开
                        if (state is ConnectionStatus) {
                            state.hopChange != null && !state.disconnecting
                        } else {
                            false
                        }
                    
                    is AccountNotice, AccountTipNotice, is AccountUpdateNotice, PromoNotice, UpdateNotice -> 
                        // 这些通知也总是显示
                        true
                    
                    else -> {
                        // 未知的 notice 类型
                        throw NoWhenBranchMatchedException()
                    }
                }

                // Shown notices are handed to the suspending callback in context, and suppressed
                // ones are only logged, with their string form passed through cutAt at '('.
                if (shouldUpdate) {
                    (context as suspend (Notice) -> Any?)(ue)
                } else {
                    host.logger.log(LogLevel.INFO, "home", "notice: not shown, its connect is over (${StringHelpers.cutAt(ue.toString(), '(')})")
                }
            }

            11 -> {
                val xx = value as UiInteraction
                val listener = context as InteractionListener
                val set = owner as ListenerList
                // Start events are stored as themselves and end events remove the start they
                // reference through origin, so the set holds only interactions still in progress;
                // other interaction types leave it unchanged.
                if (xx is HoverEnter || xx is FocusGained || xx is PressStarted) {
                    set.add(xx)
                } else when (xx) {
                    is HoverExit -> set.remove(xx.origin)
                    is FocusLost -> set.remove(xx.origin)
                    is PressReleased -> set.remove(xx.origin)
                    is PressCancelled -> set.remove(xx.origin)
                }
                // The flags are rebuilt from the whole set on every event rather than toggled, so
                // the bits always match the set's current contents. Example: one HoverEnter and
                // one PressStarted give 0x2 or 0x4 = 0x6.
                var bits = 0
                val items = set.content
                val count = set.size
                for (i in 0 until count) {
                    when (items[i] as UiInteraction) {
                        is HoverEnter -> bits = bits or 0x2
                        is FocusGained -> bits = bits or 0x1
                        is PressStarted -> bits = bits or 0x4
                    }
                }
                listener.flags.setFlags(bits)
            }

            12 -> {
                val xx = value as UiInteraction
                if (xx is PressEvent) {
                    // Press events bypass the state layer: they are handled at once when the node
                    // is ready and are otherwise queued in pendingPresses.
                    if ((owner as IndicationNode).isReady) {
                        (owner as IndicationNode).handlePress(xx as PressEvent)
                    } else {
                        (owner as IndicationNode).pendingPresses.add(xx as PressEvent)
                    }
                } else {
                    val scope = context as CoroutineScope
                    // The state layer is created lazily on the first non-press interaction,
                    // copying enabled and alphaProvider from the node with alpha starting at 0,
                    // and the node is refreshed as the layer is stored.
                    val state = (owner as IndicationNode).stateLayer ?: InteractionState().apply {
                        enabled = (owner as IndicationNode).enabled
                        alphaProvider = (owner as IndicationNode).alphaProvider
                        animatedAlpha = Animations.create(0.0f)
                        interactions = ArrayList<Any?>()
                    }.also {
                        DrawUtils.refresh(owner as IndicationNode)
                        (owner as IndicationNode).stateLayer = it
                    }

                    val list = state.interactions as ArrayList<*>
                    // Other interaction types return here, after the state layer may already have
                    // been created.
                    when (xx) {
                        is HoverEnter -> (list as ArrayList<Any?>).add(xx)
                        is HoverExit -> (list as ArrayList<Any?>).remove(xx.origin)
                        is FocusGained -> (list as ArrayList<Any?>).add(xx)
                        is FocusLost -> (list as ArrayList<Any?>).remove(xx.origin)
                        is DragStarted -> (list as ArrayList<Any?>).add(xx)
                        is DragStopped -> (list as ArrayList<Any?>).remove(xx.origin)
                        is DragCancelled -> (list as ArrayList<Any?>).remove(xx.origin)
                        else -> return
                    }

                    // The most recently added interaction still active decides the target, and an
                    // animation starts only when it differs from the one last animated to;
                    // state.current is updated after the launch.
                    val target = CollectionUtils.lastItem(list) as UiInteraction?
                    if (!Equality.same(state.current as UiInteraction?, target)) {
                        if (target != null) {
                            val conf = (state.alphaProvider as () -> Any?).invoke() as AlphaValues
                            // Entering a state animates toward that state's alpha from the
                            // provider's values; focus and drag use a timed spec of 45 with no
                            // delay, and hover uses the default spec.
                            val target2 = when {
                                target is HoverEnter -> conf.hoverAlpha
                                target is FocusGained -> conf.focusAlpha
                                target is DragStarted -> conf.dragAlpha
                                else -> 0f
                            }
                            val decay = when {
                                target is HoverEnter -> AnimationDefaults.defaultSpec
                                target is FocusGained -> TimedSpec(45, 0, Easings.standard)
                                target is DragStarted -> TimedSpec(45, 0, Easings.standard)
                                else -> AnimationDefaults.defaultSpec
                            }
                            scope.launch(block = PollingLoop(state, target2, decay, null, 1) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // With no interaction left, the layer animates out, and the spec is
                            // chosen by the interaction being left, so a drag ends with a timed
                            // spec of 150 and the others end with the default.
                            val current = state.current
                            val decay = when {
                                current is HoverEnter -> AnimationDefaults.defaultSpec
                                current is FocusGained -> AnimationDefaults.defaultSpec
                                current is DragStarted -> TimedSpec(150, 0, Easings.standard)
                                else -> AnimationDefaults.defaultSpec
                            }
                            scope.launch(block = ShortMessageCoroutine(state, decay, null, 4) as suspend CoroutineScope.() -> Unit)
                        }
                        state.current = target
                    }
                }
            }

            13 -> {
                val res = value as PackedOffset
                val handler = owner as OffsetAnimation
                val state = (handler.current() as PackedOffset)
                // 9205357640488583168L：两个分量都是 NaN，表示未指定
                if ((state.packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                    handler.applyValue(res)
                } else if ((res.packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                    handler.applyValue(res)
                } else if (Float.fromBits((state.packedValue and 0xffffffffL).toInt()) == Float.fromBits((res.packedValue and 0xffffffffL).toInt())) {
                    handler.applyValue(res)
                } else {
                    (context as CoroutineScope).launch { PollingCoroutine(2, res.packedValue, handler).run() }
                }
            }

            14 -> {
                val f = owner as FlowCollector<Any?>
                // A missing SELECTED_SESSION entry emits null rather than being skipped, and a
                // present string is parsed by the adapter from context.
                val body = (value as PreferenceSnapshot).get(SessionStoreKeys.SELECTED_SESSION) as String?
                f.emit(body?.let { (context as JsonAdapterHolder).adapter.fromJson(it) })
            }

            15 -> {
                val xx = value as UiInteraction
                val state = owner as Request3
                if (xx is PressStarted) state.pressCount++ else if (xx is PressReleased) state.pressCount-- else if (xx is PressCancelled) state.pressCount--
                val center = state.pressCount > 0
                // pressCount tracks presses still held, so centering stays on until every started
                // press has been released or cancelled; the node is invalidated only when the
                // centered flag actually flips.
                if ((context as SizeAnimationModifier).isCentered != center) {
                    (context as SizeAnimationModifier).isCentered = center
                    CoreUtils.invalidateNode(context as SizeAnimationModifier)
                }
            }

            // Identity, not equality, is compared, so only the exact context instance is dropped,
            // while an equal but distinct object is still emitted.
            16 -> { val f = owner as FlowCollector<Any?>; if (value !== context) f.emit(value as Any) }

            else -> {
                val selected = value as List<*>
                val callback = owner as (Any?) -> Any?
                val countries = context as List<*>
                // Each selected name is stripped of the cities- prefix and parsed as an index into
                // countries, and names that do not parse yield null and are dropped by mapNotNull.
                // Example: ["cities-2"] picks countries[2], a list of city entries, and the
                // callback receives the ids of all those cities after flattening.
                val stops = selected.mapNotNull { name ->
                    NumberParsing.parseIntOrNull(StringHelpers.withoutPrefix("cities-", name as String))
                        ?.let { id -> CollectionUtils.itemAt(id.toInt(), countries) as List<*>? }
                }
                callback.invoke(CollectionsSizer.flattenAll(stops).map { stop -> (stop as CityEntry).city.id })
            }
        }
    }
}
