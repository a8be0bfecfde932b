/*
 * Dispatches a single function-typed callback to one of many bodies chosen by a byte tag fixed at
 * construction. Each instance captures two values, target and arg, whose real types depend on the
 * tag and are recovered by casts inside invoke; the call-time parameter is cast the same way. The
 * branches cover navigation graph setup, Compose list items and drawing, connection and reconnect
 * teardown, HTTP client rebuilding, record conversion and font resolution. Any tag without a
 * numbered branch completes a CompletableFuture from a finished Deferred. If a tag is paired with
 * the wrong captured types, the mismatch only shows up as a ClassCastException when invoke runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface

import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.android.sdk.storage.data.dao.EventQueries

import java.util.Collections
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/** One callback class shared by many call sites; [tag] selects the body that runs on [target] and [arg]. */
class SwitchLambda(
    val target: Any?,
    val arg: Any?,
    val tag: Byte
) : (Any?) -> Any? {

    /**
     * Stores the navigator and the wallet-pending state under tag 3, which is the sign-in routing
     * branch.
     */
    constructor(navigator: Navigator2, activity: Activity, context: Context, walletPending: MutableState) : this(navigator, walletPending, 3)

    /**
     * Stores the track and orientation under tag 25, which is the drag-delta branch.
     */
    constructor(track: Track, settings: DraggableNode, orientation: Orientation) : this(track, orientation, 25)

    /**
     * Each branch casts target, arg and p1 to the types its tag expects. Most branches return
     * Unit. Tags 6, 7, 10, 19, 20 and 26 return a built object, tag 28 returns a resolved font
     * value, and tags 10, 21 and 28 can also return null.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                // Tag 0 removes the captured subscriber from the source, and p1 is ignored.
                val source = target as FlowSource
                val subscriber = arg as Subscriber
                source.remove(subscriber)
                return Unit
            }
            1 -> {
                // Tag 1 adds the account graph's destinations to the builder passed as p1:
                // account, change_network, what_is_wallet, and a chain_switch_redirect route whose
                // path pattern carries chainId and title.
                val navigator = target as AccountNavigator
                val scopeState = arg as ScopeState
                val builder = p1 as NavBuilder
                val accountRoute = AccountRoute(scopeState, navigator, 0)
                r41.j(builder, "account", ComposableBlock(true, -1739295116, accountRoute))
                val changeNetwork = AccountRouteAction(navigator, 0)
                r41.j(builder, "change_network", ComposableBlock(true, -917995235, changeNetwork))
                r41.j(builder, "what_is_wallet", WalletInfoScreens.content)
                val stringType = ArgumentTypes.string
                // chainId is declared as a string-typed argument and is passed with two false
                // flags to s84 before being named.
                val argument = s84(stringType, false, false)
                val arguments = cj.U0(NamedArgument("chainId", argument))
                val chainSwitch = AccountRouteAction(navigator, 1)
                AppUtils.addLinkEntry(builder, "chain_switch_redirect/{chainId}&{title}", arguments, null, null, null, null, ComposableBlock(true, 423680107, chainSwitch), 252)
                return Unit
            }
            2 -> {
                // Tag 2 writes the sign-out result's value into the device state before marking
                // the pending action as signing out a device. Because of this order, the device
                // value is already in place when the action state changes.
                val deviceState = target as MutableState
                val actionState = arg as MutableState
                val result = p1 as SignOutResult
                deviceState.setValue(result.value)
                actionState.setValue(PendingAction.SignOutDevice)
                return Unit
            }
            3 -> {
                // Tag 3 routes a sign-in request. For a wallet request with a Solana
                // configuration, it checks whether any activity can handle a browsable VIEW
                // intent; if one resolves, it sets walletPending to true and returns at once.
                val navigator = target as Navigator2
                val signIn = navigator.signIn
                val walletPending = arg as MutableState
                val request = p1 as SignInRequest
                val wallet = SignInRequest.WALLET
                // Leaving this labelled block falls through to the generic routing below. That
                // happens when the request is not a wallet request, when there is no sign-in or
                // Solana configuration, when no activity resolves, or when building or resolving
                // the intent throws.
                run l1@{
                    if (request == wallet && signIn != null) {
                        val solana = signIn.solana
                        if (solana != null) {
                            try {
                                val intent = Intent()
                                intent.setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(SharedUtils.buildUri(null, 0, "", Collections.EMPTY_SET))
                                // With MATCH_DEFAULT_ONLY, only activities accepting the default
                                // category count, so null here means nothing on the device would
                                // open this intent.
                                if (solana.context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                                    return@l1
                                }
                            } catch (e: RuntimeException) {
                                // A RuntimeException while building or resolving the intent is
                                // logged at info level under the solana-wallet tag and treated the
                                // same as a missing wallet app.
                                val logger = solana.logger
                                val message = TextConcat.join("no wallet app found (", ThrowableText.describe(e), ")")
                                logger.log(LogLevel.INFO, "solana-wallet", message)
                                return@l1
                            }
                            walletPending.setValue(true)
                            return Unit
                        }
                    }
                }
                // A wallet request with an EVM configuration goes through selectWith and a new
                // SignInTask. Everything else goes to select. This includes a wallet request whose
                // Solana check found no handler and that has no EVM configuration.
                if (request == wallet && signIn?.evm != null) {
                    navigator.selectWith(wallet, SignInTask(2, null, 0))
                } else {
                    navigator.select(request)
                }
                return Unit
            }
            4 -> {
                // Tag 4 fills the lazy list scope passed as p1 with the group's wallets, dropping
                // any wallet whose id was already seen so that the first occurrence wins. For
                // example, ids a, b, a produce two rows: a, then b.
                val group = target as WalletGroup
                val callback = arg as (Any?) -> Any?
                val scope = p1 as ListScope
                val wallets = group.items
                val seenIds = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (next in wallets) {
                    if (seenIds.add((next as Wallet).id)) {
                        unique.add(next)
                    }
                }
                // The key, content-type and content functions all read the same deduplicated list,
                // so the size passed to items matches every index they receive.
                val keyEmitter = UnitEmitter(23)
                val size = unique.size
                val keys = ItemKeyFunction(keyEmitter, unique, 8)
                val contentTypes = ContentTypeFunction(unique, 9)
                val content = ItemContent(unique, callback, 1)
                scope.items(size, keys, contentTypes, ComposableBlock(true, -1942245546, content))
                // In APPEND mode, ten extra entries with the loading content type and the shared
                // footer content are added after the wallets. No footer is added in any other
                // mode.
                if (group.mode == MergeMode.APPEND) {
                    val footer = CollectionUtils2.appendContent
                    scope.items(10, null, ContentTypes.loading, footer)
                }
                return Unit
            }
            5 -> {
                // Tag 5 passes the text to the callback first and only then runs the follow-up
                // action.
                val callback = target as (Any?) -> Any?
                val action = arg as () -> Any?
                val text = p1 as String
                callback.invoke(text)
                action.invoke()
                return Unit
            }
            6 -> {
                // Tag 6 ignores p1 and returns a new ViewFlow over the host, paired with a
                // DispatchTask built from the view scope.
                val host = target as FlowHost
                val viewScope = arg as ViewCoroutineScope
                val task = DispatchTask(viewScope, 0)
                return ViewFlow(host, task)
            }
            7 -> {
                // Tag 7 installs the position calculator before asking the layout to update, so
                // that update already uses the new provider. It then returns a NoOpAction.
                val layout = target as LayoutHost
                val calculator = arg as PositionCalculator
                layout.setPositionProvider(calculator)
                layout.updatePosition()
                return NoOpAction(0)
            }
            8 -> {
                // Tag 8 first sends a TRACE event tagged DISCONNECT_ERROR and then hands the
                // error's cause, not the error itself, to the callback.
                val holder = target as EventHolder
                val callback = arg as (Any?) -> Any?
                val error = p1 as DisconnectError
                holder.events.send(Props("TRACE", "DISCONNECT_ERROR"))
                callback.invoke(error.cause)
                return Unit
            }
            9 -> {
                // Tag 9 cancels and forgets any pending reconnect task, then completes the state's
                // pending completion with Unit and clears it. Both fields end up null even if they
                // already were, so a repeated call does nothing more.
                val holder = target as ReconnectHolder
                val state = arg as ReconnectState
                val done = Unit
                val task = holder.pendingTask
                if (task != null) task.cancel()
                holder.pendingTask = null
                val pending = state.pending
                if (pending != null) pending.complete(done)
                state.pending = null
                return done
            }
            10 -> {
                // Tag 10 attaches the request's entry to the pipeline's holder when one exists.
                // Otherwise it registers a fresh entry in the request's registry and attaches that
                // entry to the provider's current holder. It returns an EffectDisposal for this
                // pipeline and request.
                val pipeline = target as Pipeline
                val request = arg as ResolveRequest
                val holder = pipeline.holder
                if (holder != null) {
                    TaggedHolder.attach(holder, request.entry)
                } else {
                    val provider = pipeline.provider
                    // When there is neither a holder nor a provider, an error is logged and null
                    // is returned instead of a disposal.
                    if (provider == null) {
                        ErrorLog.error("Unreachable")
                        return null
                    }
                    val registry = request.registry
                    val handle = EntryHandle(null, registry)
                    val entry = RegistryEntry(registry, handle)
                    val entries = registry.entries
                    // The new entry is added to the registry before it is attached, so it is
                    // already listed there when attach runs.
                    entries.add(entry)
                    TaggedHolder.attach(provider.current(), entry)
                }
                return EffectDisposal(pipeline, request, 0)
            }
            11 -> {
                // Tag 11 tears the holder down before reporting the throwable, so the callback
                // always runs after teardown has finished.
                val holder = target as TeardownHolder
                val callback = arg as (Any?) -> Any?
                val error = p1 as Throwable
                holder.teardown()
                callback.invoke(error)
                return Unit
            }
            12 -> {
                // Tag 12 forwards the new value only when equals says it differs from the captured
                // one. The captured value is never replaced, so every call compares against the
                // same original value.
                val current = target as xt6
                val callback = arg as (Any?) -> Any?
                val updated = p1 as xt6
                if (current != updated) {
                    callback.invoke(updated)
                }
                return Unit
            }
            13 -> {
                // Tag 13 launches a coroutine in the captured scope that runs a SuspendStepLambda
                // with the event and the closer. invoke does not wait for that coroutine.
                val scope = target as CoroutineScope
                val closer = arg as ConnectionCloser
                val event = p1 as ConnectionEvent
                scope.launch(block = SuspendStepLambda(event, closer, null, 11) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            14 -> {
                // Tag 14 places the measured layout through the placer passed as p1, at offset 0,
                // 0 with the holder's depth.
                val measure = target as LayoutMeasure
                val depthHolder = arg as DepthHolder
                Placer.placeDefault(p1 as Placer, measure, 0, 0, depthHolder.depth, 4)
                return Unit
            }
            15 -> {
                // Tag 15 draws the content first and then draws the outline shape over it with the
                // captured engine.
                val engine = target as SharedEngine
                val outline = arg as ShapeOutline
                val drawScope = p1 as DrawContext
                drawScope.drawContent()
                DrawOps.drawShape(drawScope, engine, outline, 0f, null, 60)
                return Unit
            }
            16 -> {
                // Tag 16 does the same as tag 15, but it reads the engine from its holder at draw
                // time, so a replaced engine is used on the next draw.
                val engineHolder = target as EngineHolder
                val outline = arg as ShapeOutline
                val drawScope = p1 as DrawContext
                drawScope.drawContent()
                DrawOps.drawShape(drawScope, engineHolder.engine, outline, 0f, null, 60)
                return Unit
            }
            17 -> {
                // Tag 17 removes the queued task from its owner's task collection, and p1 is
                // ignored.
                val owner = target as TaskOwner
                val task = arg as QueuedTask
                owner.tasks.remove(task)
                return Unit
            }
            18 -> {
                // Tag 18 emits every item of the captured list into the grid scope, with keys,
                // content types and content all indexed over that same list. Unlike tag 4, it does
                // not deduplicate.
                val items = target as ArrayList<*>
                val callback = arg as (Any?) -> Any?
                val scope = p1 as GridScope
                val keyEmitter = KeyEmitter(8)
                val size = items.size
                val keys = ItemKeyFunction(keyEmitter, items, 1)
                val contentTypes = ContentTypeFunction(items, 2)
                val content = ItemContent(items, callback, 0)
                scope.items(size, keys, contentTypes, ComposableBlock(true, 2039820996, content))
                return Unit
            }
            19 -> {
                // Tag 19 derives a new client from the channel's client. On the copied builder it
                // sets a matcher for the route, the TLS socket factory and trust manager, and a
                // host header built from the route's sni. It then builds a new client from that
                // builder.
                val tls = target as TlsConfig
                val channel = arg as ChannelState
                val route = p1 as SniSpoofRoute
                val client = channel.client as wg4
                val builder = client.a()
                val matcher = SniMatcher(route)
                // Each setting that differs from the builder's current value resets builder.D to
                // null before the new value is stored. Unchanged settings leave builder.D as it
                // was.
                if (matcher != builder.l) builder.D = null
                builder.l = matcher
                val socketFactory = tls.socketFactory
                val trustManager = tls.trustManager
                // The socket factory is compared by equals, but the trust manager is compared by
                // identity.
                if (socketFactory != builder.q || trustManager !== builder.r) builder.D = null
                builder.q = socketFactory
                val platform = wt4.a
                // builder.w is recomputed from the trust manager by the platform object on every
                // call, whether or not the trust manager changed.
                builder.w = platform.c(trustManager)
                builder.r = trustManager
                val hostname = route.sni
                val hostHeader = HostHeader(hostname)
                if (hostHeader != builder.u) builder.D = null
                builder.u = hostHeader
                builder.b(cj.U0(d75.HTTP_1_1))
                return wg4(builder)
            }
            20 -> {
                // Tag 20 copies the client through a() and replaces only the dispatcher with the
                // channel's dispatcher before building a new client.
                val client = target as wg4
                val channel = arg as ChannelState
                val builder = client.a()
                builder.a = channel.dispatcher as Dispatcher
                return wg4(builder)
            }
            21 -> {
                // Tag 21 unpacks a result box. A value that is not a FailureHolder is converted
                // record by record and passed to onRecords. Any error that errorOf extracts from
                // the same value is then passed to onError.
                val onRecords = target as ListCallback
                val onError = arg as (Any?) -> Any?
                val box = p1 as ResultBox<*>
                val value = box.value
                // A value that is no failed result is treated as a list of records. Every record
                // must be named or numeric.
                if (value !is FailureHolder) {
                    val records = value as List<*>
                    // The initial capacity of the converted list comes from sizeOrDefault, with 10
                    // as the default.
                    val capacity = CollectionTransforms.sizeOrDefault(records, 10)
                    val converted = ArrayList<Any>(capacity)
                    for (record in records) {
                        val item: Any
                        if (record is NamedRecord) {
                            item = NamedValue(record.name)
                        } else {
                            if (record is NumberRecord) {
                                item = NumberValue(record.number, record.label)
                            } else {
                                // An unrecognised record reports a missing branch and returns null
                                // at once. In that case onRecords is not called and the error
                                // check below never runs for this call.
                                ErrorLog.noBranchMatched()
                                return null
                            }
                        }
                        converted.add(item)
                    }
                    onRecords.invoke(converted)
                }
                // errorOf is consulted even after records were delivered, so onError depends only
                // on what errorOf returns for this value.
                val error = ResultBox.errorOf(box.value)
                if (error != null) {
                    onError.invoke(error)
                }
                return Unit
            }
            22 -> {
                // Tag 22 registers the wallet-selection destinations: siwe_fallback,
                // connect_your_wallet, qr_code, what_is_wallet, get_a_wallet, all_wallets, a
                // redirect route carrying walletId and title, choose_network and what_is_network.
                val viewModel = target as WalletSelectViewModel
                val scopeState = arg as ModuleProvider
                val builder = p1 as NavBuilder
                val siweFallback = WalletRoute(viewModel, 0)
                r41.j(builder, "siwe_fallback", ComposableBlock(true, -410235581, siweFallback))
                val connectWallet = WalletRoute(viewModel, 1)
                r41.j(builder, "connect_your_wallet", ComposableBlock(true, -1494166022, connectWallet))
                val qrCode = WalletRoute(viewModel, 2)
                r41.j(builder, "qr_code", ComposableBlock(true, -330584837, qrCode))
                // what_is_wallet is built from the module provider rather than the view model,
                // unlike the WalletRoute entries around it.
                val whatIsWallet = WalletInfoRoute(scopeState, 2)
                r41.j(builder, "what_is_wallet", ComposableBlock(true, 832996348, whatIsWallet))
                val getWallet = WalletRoute(viewModel, 3)
                r41.j(builder, "get_a_wallet", ComposableBlock(true, 1996577533, getWallet))
                val allWallets = WalletRoute(viewModel, 4)
                r41.j(builder, "all_wallets", ComposableBlock(true, -1134808578, allWallets))
                val stringType = ArgumentTypes.string
                val argument = s84(stringType, false, false)
                val arguments = cj.U0(NamedArgument("walletId", argument))
                // Route index 6 is used for redirect and index 5 for choose_network, so the
                // indices do not follow registration order.
                val redirect = WalletRoute(viewModel, 6)
                AppUtils.addLinkEntry(builder, "redirect/{walletId}&{title}", arguments, null, null, null, null, ComposableBlock(true, 1153708258, redirect), 252)
                val chooseNetwork = WalletRoute(viewModel, 5)
                r41.j(builder, "choose_network", ComposableBlock(true, 28772607, chooseNetwork))
                r41.j(builder, "what_is_network", NetworkInfoScreens.content)
                return Unit
            }
            23 -> {
                // Tag 23 lets the callback fill the consumer first. It then sets the toggled
                // column from the holder's state and the primary action to a LabeledAction
                // wrapping a DispatchTask for the holder.
                val callback = target as (Any?) -> Any?
                val holder = arg as TriggerHolder
                val consumer = p1 as ValueConsumer
                callback.invoke(consumer)
                // The holder's state must hold a Boolean at this point, or the cast throws.
                val value = holder.state.value as Boolean
                consumer.accept(ColumnDefinitions.toggled, value)
                val action = DispatchTask(holder, 13)
                consumer.accept(ActionKeys.primary, LabeledAction(null, action))
                return Unit
            }
            24 -> {
                // Tag 24 always draws the content, then overlays the painter only while the
                // indicator is hovered or focused.
                val indicator = target as IndicatorState
                val painter = arg as PainterBase
                val drawScope = p1 as DrawContext
                drawScope.drawContent()
                if ((indicator.hovered.value as Boolean) || (indicator.focused.value as Boolean)) {
                    DrawOps.drawPainter(drawScope, painter, 0L, 0L, 0f, null, 126)
                }
                return Unit
            }
            25 -> {
                // Tag 25 turns a drag delta into a track update. It reads one 32-bit half of the
                // Long returned by mg4.f as a float and sends the converted value.
                val track = target as Track
                val orientation = arg as Orientation
                val scaled = mg4.f(1f, (p1 as DragDelta).delta)
                var intBits = scaled
                // Vertical keeps the low 32 bits, and any other orientation shifts the high 32
                // bits down. For example, 0x3F80000040000000 reads as 1.0f when not vertical and
                // as 2.0f when vertical.
                if (orientation == Orientation.Vertical) {
                    intBits = scaled and 0xFFFFFFFFL
                } else {
                    intBits = scaled shr 32
                }
                val state = track.state
                // toInt keeps the low 32 bits, which after the mask or the shift are exactly the
                // chosen half. The converted value is sent on the state's updates channel.
                ChannelOps.send(state.updates, state.convert(Float.fromBits(intBits.toInt())))
                return Unit
            }
            26 -> {
                // Tag 26 passes the mapper, the queries object and the cursor straight to
                // EventQueries.c and returns its result unchanged.
                return EventQueries.c(target as RowMapper, arg as EventQueries, p1 as RowCursor)
            }
            27 -> {
                // Tag 27 removes the captured registration from the source and ignores p1.
                val source = target as FlowSource
                val registration = arg as Registration
                source.remove(registration)
                return Unit
            }
            28 -> {
                // Tag 28 resolves a font for the load settings. For a token-list family, it picks
                // matching font items and resolves the first one through a cache, loader and
                // fallback. For any other family, it asks the platform typeface provider.
                val holder = target as BindingHolder
                val settings = arg as LoadSettings
                val callback = p1 as (Any?) -> Any?
                val asyncLoader = holder.asyncLoader
                val loader = holder.loader
                val fallback = holder.fallback
                val family = settings.family
                var outcome: Any?
                if (family !is ShapeTokenList) {
                    outcome = null
                } else {
                    var candidates: List<*> = family.items
                    val weight = settings.weight
                    val style = settings.style
                    // The first pass keeps items whose token equals the requested weight, but only
                    // when style is 0. A non-zero style leaves this list empty.
                    var matches = ArrayList<Any?>(candidates.size)
                    for (i in 0 until candidates.size) {
                        val item = candidates[i]
                        if (CollectionUtils2.areEqual((item as FontItem).token, weight) && style == 0) {
                            matches.add(item)
                        }
                    }
                    if (matches.isEmpty()) {
                        // When style is 0, sameStyle collects every candidate; otherwise it stays
                        // empty. Candidates are replaced only when sameStyle is non-empty.
                        val sameStyle = ArrayList<Any?>(candidates.size)
                        for (i in 0 until candidates.size) {
                            val item = candidates[i]
                            if (style == 0) {
                                sameStyle.add(item)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            candidates = sameStyle
                        }
                        // No exact token: pick the nearest one below or above the requested value
                        val comparison = weight.compareWith(ColorToken.lowerPivot)
                        val wanted = weight.value
                        // Below lowerPivot, the closest token under the wanted value wins, and the
                        // closest one above is used only when none is below. An exact match ends
                        // the scan. For example, with tokens 100, 300 and 500 and a wanted value
                        // of 200, lower is 100, upper is 300, and 100 is chosen.
                        if (comparison < 0) {
                            var lower: ColorToken? = null
                            var upper: ColorToken? = null
                            for (i in 0 until candidates.size) {
                                val token = (candidates[i] as FontItem).token
                                val value = token.value
                                if (CollectionUtils2.compare(value, wanted) < 0) {
                                    if (lower == null || CollectionUtils2.compare(value, lower.value) > 0) {
                                        lower = token
                                    }
                                } else {
                                    if (CollectionUtils2.compare(value, wanted) <= 0) {
                                        lower = token
                                        upper = lower
                                        break
                                    }
                                    if (upper == null || CollectionUtils2.compare(value, upper.value) < 0) {
                                        upper = token
                                    }
                                }
                            }
                            if (lower == null) {
                                lower = upper
                            }
                            matches = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val item = candidates[i]
                                if (CollectionUtils2.areEqual((item as FontItem).token, lower)) {
                                    matches.add(item)
                                }
                            }
                        } else {
                            val pivot = ColorToken.upperPivot
                            // Above upperPivot, the preference flips: the closest token at or
                            // above the wanted value wins, and the closest below is used only when
                            // none is above. With the same tokens and a wanted value of 400, 500
                            // is chosen.
                            if (weight.compareWith(pivot) > 0) {
                                var lower: ColorToken? = null
                                var upper: ColorToken? = null
                                for (i in 0 until candidates.size) {
                                    val token = (candidates[i] as FontItem).token
                                    val value = token.value
                                    if (CollectionUtils2.compare(value, wanted) < 0) {
                                        if (lower == null || CollectionUtils2.compare(value, lower.value) > 0) {
                                            lower = token
                                        }
                                    } else {
                                        if (CollectionUtils2.compare(value, wanted) <= 0) {
                                            lower = token
                                            upper = lower
                                            break
                                        }
                                        if (upper == null || CollectionUtils2.compare(value, upper.value) < 0) {
                                            upper = token
                                        }
                                    }
                                }
                                if (upper != null) {
                                    lower = upper
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val item = candidates[i]
                                    if (CollectionUtils2.areEqual((item as FontItem).token, lower)) {
                                        matches.add(item)
                                    }
                                }
                            } else {
                                // Between the pivots, only tokens at or below upperPivot are
                                // scanned at first, again preferring the nearest token at or above
                                // the wanted value.
                                var lower: ColorToken? = null
                                var upper: ColorToken? = null
                                for (i in 0 until candidates.size) {
                                    val token = (candidates[i] as FontItem).token
                                    if (CollectionUtils2.compare(token.value, pivot.value) <= 0) {
                                        val value = token.value
                                        if (CollectionUtils2.compare(value, wanted) < 0) {
                                            if (lower == null || CollectionUtils2.compare(value, lower.value) > 0) {
                                                lower = token
                                            }
                                        } else {
                                            if (CollectionUtils2.compare(value, wanted) <= 0) {
                                                lower = token
                                                upper = lower
                                                break
                                            }
                                            if (upper == null || CollectionUtils2.compare(value, upper.value) < 0) {
                                                upper = token
                                            }
                                        }
                                    }
                                }
                                if (upper != null) {
                                    lower = upper
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val item = candidates[i]
                                    if (CollectionUtils2.areEqual((item as FontItem).token, lower)) {
                                        matches.add(item)
                                    }
                                }
                                // If nothing matched, tokens at or above upperPivot are scanned
                                // with the same preference for the nearest token at or above the
                                // wanted value.
                                if (matches.isEmpty()) {
                                    val floor = ColorToken.upperPivot
                                    var below: ColorToken? = null
                                    var above: ColorToken? = null
                                    for (i in 0 until candidates.size) {
                                        val token = (candidates[i] as FontItem).token
                                        if (floor == null || CollectionUtils2.compare(token.value, floor.value) >= 0) {
                                            val value = token.value
                                            if (CollectionUtils2.compare(value, wanted) < 0) {
                                                if (below == null || CollectionUtils2.compare(value, below.value) > 0) {
                                                    below = token
                                                }
                                            } else {
                                                if (CollectionUtils2.compare(value, wanted) <= 0) {
                                                    below = token
                                                    above = below
                                                    break
                                                }
                                                if (above == null || CollectionUtils2.compare(value, above.value) < 0) {
                                                    above = token
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matches = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val item = candidates[i]
                                        if (CollectionUtils2.areEqual((item as FontItem).token, below)) {
                                            matches.add(item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matching item is resolved. The cache lock covers the lookups
                    // and the store, but not the loader call between them.
                    val cache = asyncLoader.cache
                    val loaded: LoadOutcome
                    if (matches.size > 0) {
                        val font = matches[0] as FontItem
                        var typeface: Any? = null
                        run l6@{
                            synchronized(cache.lock as HelperHub) {
                                val key = CacheKey(font)
                                // recent is checked before stored. An entry found in either one
                                // ends the lookup and skips loading, even if it holds null.
                                var entry = (cache.recent as RecentCache).get(key) as CacheEntry?
                                if (entry == null) {
                                    entry = (cache.stored as KeyedStore).get(key) as CacheEntry?
                                }
                                if (entry != null) {
                                    typeface = entry.value
                                    return@l6
                                }
                            }
                            // If the loader throws, the fallback's result for these settings is
                            // used instead.
                            typeface = try {
                                loader.load(font)
                            } catch (e: Exception) {
                                fallback.invoke(settings)
                            }
                            val key = CacheKey(font)
                            synchronized(cache.lock as HelperHub) {
                                // A null typeface is recorded in stored and a non-null one in
                                // recent. In both cases the next lookup for this font finds an
                                // entry and does not load again.
                                if (typeface == null) {
                                    (cache.stored as KeyedStore).put(key, CacheEntry(null))
                                } else {
                                    (cache.recent as RecentCache).put(key, CacheEntry(typeface))
                                }
                            }
                        }
                        // A null typeface, whether it came from the cache or from loading, goes to
                        // the fallback before the font settings are applied.
                        val resolved = if (typeface == null) fallback.invoke(settings) else typeface
                        val adjusted = SharedUtils.applyFontSettings(settings.variations, resolved, font, settings.weight, settings.style)
                        loaded = LoadOutcome(null, adjusted)
                    } else {
                        // When no item matched at all, the fallback is used directly and the cache
                        // is not touched.
                        val resolved = fallback.invoke(settings)
                        loaded = LoadOutcome(null, resolved)
                    }
                    val pending = loaded.pending as List<*>?
                    val result = loaded.result
                    // With no pending list, the result is returned as a ResolvedValue. Otherwise,
                    // an ItemStateHolder tracks the pending items, a coroutine in the loader's
                    // scope feeds it, and a StateValueAdapter over that holder is returned right
                    // away.
                    if (pending == null) {
                        outcome = ResolvedValue(result, true)
                    } else {
                        val stateCache = asyncLoader.cache
                        val stateHolder = ItemStateHolder(pending, result, settings, stateCache, callback, loader)
                        // With CoroutineStart.UNDISPATCHED, the coroutine runs on the calling
                        // thread up to its first suspension before launch returns.
                        asyncLoader.scope.launch(start = CoroutineStart.UNDISPATCHED, block = FlowCollectorTask(stateHolder, 18) as suspend CoroutineScope.() -> Unit)
                        outcome = StateValueAdapter(stateHolder)
                    }
                }
                // outcome is null here only for a family that is not a token list. In that case
                // the platform provider builds the typeface instead.
                if (outcome == null) {
                    val provider = holder.platformHolder.provider as TypefaceProvider
                    val requested = settings.family
                    val style = settings.style
                    val weight = settings.weight
                    val platformValue: ResolvedValue? = run l7@{
                        val typeface: Typeface
                        // A missing or wildcard family uses getTypeface with style and weight,
                        // while a ShapeToken family uses createTypeface.
                        if (requested != null && requested !is WildcardToken) {
                            if (requested !is ShapeToken) {
                                // Any other family type gives null, which is logged as a font load
                                // failure and returned as null.
                                return@l7 null
                            }
                            typeface = provider.createTypeface(requested, weight, style)
                        } else {
                            typeface = provider.getTypeface(style, weight)
                        }
                        ResolvedValue(typeface, true)
                    }
                    if (platformValue != null) {
                        outcome = platformValue
                    } else {
                        ErrorLog.error("Could not load font")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                // Any other tag completes the captured future with the Deferred's result. If
                // getCompleted throws, because the Deferred failed, was cancelled or is not yet
                // complete, the future completes exceptionally with that throwable.
                try { (target as CompletableFuture<Any?>).complete((arg as Deferred<*>).getCompleted()) } catch (t: Throwable) { (target as CompletableFuture<*>).completeExceptionally(t) }; return Unit
            }
        }
    }
}
