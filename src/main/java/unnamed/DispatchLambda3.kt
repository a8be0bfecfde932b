/*
 * Packs many unrelated callbacks into one function object. The kind byte picks the branch that
 * invoke runs, and that branch casts the three stored values and the invoke argument to the types
 * it expects. The constructors only reorder their arguments into kind, state, first and second, so
 * the same slot holds different things for different kinds. Pairing a kind with values of other
 * types fails with a ClassCastException inside invoke. The branches cover UI work (list content,
 * semantics, scrolling, text field drawing, anchored placement, context menus) and session client
 * callbacks that log errors, forward results, open redirects and emit proposals. Most branches
 * return Unit; kinds 14 and 20 return a dispose callback, and kind 19 returns the focus search
 * outcome.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.internal.common.model.Redirect
import com.valtatix.android.internal.common.model.RelayProtocolOptions
import com.valtatix.android.internal.common.model.SessionProposer
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.scope
import com.valtatix.android.internal.common.wcKoinApp
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.appkit.domain.model.Session.WalletConnect
import com.valtatix.appkit.engine.AppKitEngine.RedirectMissingThrowable
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.exceptions.SignClientAlreadyInitializedException
import com.valtatix.sign.common.model.vo.clientsync.common.PayloadParams
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.SessionAuthenticateParams
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.SessionProposeParams

import java.net.URI
import java.net.URLEncoder
import java.util.ArrayList

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * The private primary constructor is the only place the four fields are set. Every secondary
 * constructor forwards to it, and some fix the kind byte themselves.
 */
class DispatchLambda3 private constructor(
    private val kind: Byte, private val state: Any?, private val first: Any?, private val second: Any?
) : (Any?) -> Any? {
    /**
     * Puts the String argument, which is last here, into the state slot. Kinds that read state as
     * a String, such as 1, 3, 10, 15 and 17, can use this form.
     */
    constructor(kind: Byte, first: Any?, second: Any?, state: String) : this(kind, state, first, second)

    /**
     * Fixes kind 7. onError goes to state, session to first and onSuccess to second, which is the
     * layout branch 7 casts back from.
     */
    constructor(onSuccess: (Any?) -> Any?, request: RequestModel, session: SessionModel, onError: (Any?) -> Any?) : this(
        7, onError, session, onSuccess
    )

    /**
     * Same mapping as the primary constructor, with the parameters listed in reverse order.
     * Callers must pass the kind explicitly.
     */
    constructor(second: (Any?) -> Any?, first: Any?, state: Any?, kind: Byte) : this(kind, state, first, second)

    /**
     * Fixes kind 2. The argument is stored in state and the IntValueHolder in first, matching the
     * casts in branch 2.
     */
    constructor(intState: IntValueHolder, onClick: (Any?) -> Any?, argument: ActionArgument) : this(
        2, argument, intState, onClick
    )

    /**
     * Takes the kind last. first, state and second keep their own slots.
     */
    constructor(first: Any?, state: Any?, second: Any?, kind: Byte) : this(kind, state, first, second)

    /**
     * Fixes kind 1 with the label in state, the ActionArgument in first and the click callback in
     * second.
     */
    constructor(state: String, second: (Any?) -> Any?, first: ActionArgument) : this(1, state, first, second)

    /**
     * Fixes kind 11. The job goes to state, the node to first and the scope holder to second,
     * which is the layout branch 11 reads.
     */
    constructor(node: ScrollIntoViewNode, source: ScrollSourceInfo, job: Job, scopeHolder: ScrollScopeHolder) : this(
        11, job, node, scopeHolder
    )

    /**
     * p1 means something different for each kind, for example a content scope, a Float delta, a
     * Throwable or a VerifyContext. Returns Unit unless a branch returns earlier.
     */
    override operator fun invoke(p1: Any?): Any? {
        // Only branch 19 assigns this. It stays null when that branch returns early at the root
        // check.
        var result: Boolean? = null
        when (kind.toInt()) {
            0 -> {
                val subscriptionState = first as AccessoryState
                val title = state as String
                val onAccessoryClick = second as (Any?) -> Any?
                val contentScope = p1 as ListContentScope
                // The title block is always added before any accessory. The title therefore comes
                // first in the item list.
                val titleBlock = TextContentLambda(title, 0.toByte())
                val items = contentScope.items
                items.add(ComposableBlock(true, -1667409737, titleBlock))
                val accessory = subscriptionState.accessory
                // The accessory block is added only when the subscription state has an accessory;
                // a null accessory yields a title-only list.
                if (accessory != null) {
                    val accessoryBlock = AccessoryContentLambda(onAccessoryClick, accessory, 1.toByte())
                    items.add(ComposableBlock(true, -257449903, accessoryBlock))
                }
            }

            1 -> {
                val label = state as String
                val onClick = second as (Any?) -> Any?
                val argument = first as ActionArgument
                val semantics = p1 as SemanticsScope
                // Registers a click action whose callback wraps onClick and the argument. The
                // callback does not run here.
                SemanticsSetters.setClickAction(semantics, label, CallbackLambda(onClick, argument, 3.toByte()))
            }

            2 -> {
                val intState = first as IntValueHolder
                val onClick = second as (Any?) -> Any?
                val argument = state as ActionArgument
                (intState as MutableIntValue).setIntValue(0)
                onClick.invoke(argument)
            }

            3 -> {
                val semantics = p1 as SemanticsScope
                // Joins the three strings in state, first, second order with ", ". For example,
                // "Title", "Sub", "Info" becomes "Title, Sub, Info".
                SemanticsSetters.setContentDescription(
                    semantics,
                    ArrayConversions.toList(arrayOf(state as String, first as String, second as String)).joinToString(", ")
                )
            }

            4 -> {
                val animatedValue = first as AnimatedValue
                val endState = state as AnimationStateHolder
                val clampingNeeded = second as BooleanHolder
                val frameScope = p1 as AnimationFrameScope
                // The frame scope is synced into the animated value's internal state before the
                // clamp check reads the current value.
                AnimationStates.updateState(frameScope, animatedValue.internalState)
                val current = frameScope.currentValue
                val clamped = animatedValue.clampToBounds(current.getValue())
                // Nothing changes while the current value lies inside the bounds. If clampToBounds
                // returns 100 for a current value of 120, both states are set to 100, the
                // animation is stopped and cancelled, and the flag records that clamping happened.
                if (clamped != current.getValue()) {
                    animatedValue.internalState.valueState.setValue(clamped)
                    endState.valueState.setValue(clamped)
                    frameScope.runningState.setValue(false)
                    frameScope.cancelAction.invoke()
                    clampingNeeded.value = true
                }
            }

            5 -> {
                val params = first as InitParams
                val onSuccess = state as InitSuccessCallback
                val onError = second as InitErrorCallback
                val error = p1 as ErrorModel
                val throwable = error.throwable
                // An already-initialized sign client is not treated as a failure. It is handed to
                // com.valtatix.appkit.client.a.a with the same params and callbacks.
                if (throwable is SignClientAlreadyInitializedException) {
                    com.valtatix.appkit.client.a.a(params, onSuccess, onError)
                } else {
                    // The resumed flag lives on the error callback. It stops a second error from
                    // resuming the same continuation, which would throw.
                    val resumed = onError.resumed as BooleanHolder
                    @Suppress("UNCHECKED_CAST")
                    val continuation = onError.continuation as CancellableContinuation<Any?>
                    // Only the first error reaches the continuation, as a failed Result carrying
                    // the original throwable. Later errors are dropped.
                    if (!resumed.value) {
                        resumed.value = true
                        continuation.resumeWith(Result.failure(throwable))
                    }
                }
            }

            6 -> {
                val onResult = second as (Any?) -> Any?
                val pair = first as IdentifierPair
                val label = state as String
                val items = p1 as List<*>
                // Combines the two identifiers, the label and the incoming list into one value and
                // hands it to onResult, which is not guarded against being invoked more than once.
                val resolved = ResolvedRequest(pair.first, pair.second, label, items)
                onResult.invoke(resolved)
            }

            7 -> {
                val onSuccess = second as (Any?) -> Any?
                val session = first as SessionModel
                val onError = state as (Any?) -> Any?
                val sent = p1 as SentRequestData
                // Success is reported before any redirect is tried. A later redirect failure
                // therefore still calls onError after onSuccess has already run.
                onSuccess.invoke(SentRequestResult(sent.requestId, sent.sessionTopic, sent.method, sent.params, sent.chainId))
                val topic = (session as WalletConnect).c
                val activeSession = com.valtatix.sign.client.a.b.getActiveSessionByTopic(topic)
                // The redirect falls back to an empty string when there is no active session for
                // the topic, or the session has no redirect.
                var redirect = ""
                if (activeSession != null) {
                    val sessionRedirect = activeSession.redirect
                    if (sessionRedirect != null) {
                        redirect = sessionRedirect
                    }
                }

                // Any throwable from parsing the redirect, building the intent or starting the
                // activity is turned into a RedirectMissingThrowable passed to onError.
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(redirect))
                    // NEW_TASK is needed because the activity is started from a Context fetched
                    // from the Koin container rather than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    wcKoinApp.koin.get<Context>().startActivity(intent)
                } catch (e: Throwable) {
                    onError.invoke(RedirectMissingThrowable("Please redirect to a wallet manually"))
                }
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val events = first as ArrayList<Any?>
                val subscriber = state as AuthenticateSubscriber
                val topic = second as Topic
                // The success marker is appended to the shared event list before the log line is
                // written.
                events.add("subscribe_authenticated_session_topic_success")
                val logger = subscriber.logger
                val message = StringBuilder()
                message.append("Subscribed Session Authenticate on topic: ")
                message.append(topic)
                logger.log(message.toString())
            }

            9 -> {
                val textState = first as MutableValue
                val onTextChange = second as (Any?) -> Any?
                val lastText = state as MutableValue
                val newValue = p1 as TextFieldValueData
                // The full field value, including the selection, is always stored, even when only
                // the selection moved.
                textState.setValue(newValue)
                // The text is compared with the previous text. A change in selection alone, such
                // as "ab" staying "ab", does not trigger onTextChange.
                val unchanged = (lastText.getValue() as String) == newValue.annotatedText.text
                val annotated = newValue.annotatedText
                // lastText is updated before the callback runs, so a re-entrant change is compared
                // against the new text.
                lastText.setValue(annotated.text)
                if (!unchanged) {
                    onTextChange.invoke(annotated.text)
                }
            }

            10 -> {
                val label = state as String
                val coroutineScope = first as CoroutineScope
                val target = second as ClickTarget
                // Same as branch 1, except the click callback captures a coroutine scope and a
                // click target instead of a plain callback.
                SemanticsSetters.setClickAction(p1 as SemanticsScope, label, CallbackLambda(coroutineScope, target, 17.toByte()))
            }

            11 -> {
                val node = first as ScrollIntoViewNode
                val job = state as Job
                val scopeHolder = second as ScrollScopeHolder
                val delta = p1 as Float
                // The sign maps the delta into the direction that dispatchScroll expects. The
                // consumed amount is multiplied by the same sign below to bring it back.
                val sign: Float = if (node.reverseDirection) 1.0f else -1.0f
                val signedDelta = sign * delta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(signedDelta))
                val scrollingLogic = scopeHolder.logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scrollingLogic.dispatchScroll(scrollingLogic.outerScope, offset, 1))
                ) * sign
                // For example, with reverseDirection false and delta 10, signedDelta is -10. If
                // only -4 comes back, consumed is 4. Since 4 < 10, the job is cancelled with both
                // numbers in the message.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")")
                }
            }

            12 -> {
                val fieldState = first as TextFieldDrawState
                val selection = (state as TextFieldValueData).selection
                val offsetMapper = second as OffsetMapping
                val drawScope = p1 as DrawingScope
                val layoutResult = fieldState.layoutResult()
                // Without a layout result nothing is drawn: no highlight, no clip and no text.
                if (layoutResult != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val previewRange = (fieldState.selectionPreviewRange.getValue() as TextRangeValue).packedValue
                    val deletionRange = (fieldState.deletionPreviewRange.getValue() as TextRangeValue).packedValue
                    val layout = layoutResult.value
                    val paragraphs = layout.paragraphs
                    val input = layout.layoutInput
                    val paint = fieldState.highlightPaint
                    val backgroundColor = fieldState.selectionBackgroundColor
                    // Only one highlight is drawn, chosen in order: the selection preview range,
                    // then the deletion preview range, then the real selection.
                    if (!TextRangeValue.isCollapsed(previewRange)) {
                        paint.setColor(backgroundColor)
                        val start = offsetMapper.originalToTransformed(TextRangeValue.min(previewRange))
                        val end = offsetMapper.originalToTransformed(TextRangeValue.max(previewRange))
                        // Ranges are mapped from original to transformed offsets before drawing. A
                        // range that collapses after mapping draws nothing.
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(deletionRange)) {
                        val styleColor = input.style.color()
                        var colorValue: ColorValue? = ColorValue(styleColor)
                        // 16 is the packed value of an unspecified color
                        if (styleColor == 16L) {
                            colorValue = null
                        }
                        val textColor = if (colorValue != null) colorValue.packed else ColorValue.DEFAULT_COLOR
                        // The deletion highlight uses the text color at a fifth of its alpha. A
                        // fully opaque color therefore gets alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(textColor) * 0.2f, textColor))
                        val start = offsetMapper.originalToTransformed(TextRangeValue.min(deletionRange))
                        val end = offsetMapper.originalToTransformed(TextRangeValue.max(deletionRange))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(selection)) {
                        paint.setColor(backgroundColor)
                        val start = offsetMapper.originalToTransformed(TextRangeValue.min(selection))
                        val end = offsetMapper.originalToTransformed(TextRangeValue.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    }

                    // Text is clipped to the layout bounds only when it overflows visually and the
                    // input's overflow value is not 3.
                    val clip = layout.hasVisualOverflow() && input.overflow != 3
                    if (clip) {
                        // For example, a width of 100 and a height of 40 in the packed size become
                        // 100f and 40f in the rect.
                        val size = layout.size
                        // Integer width/height packed into a float-based size
                        val bounds = GeometryFactory.rectOf(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                        )
                        // save is matched by restore in the finally block below, so the clip is
                        // removed even if painting the paragraphs throws.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }

                    val spanStyle = input.style.toSpanStyle()
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // Missing decoration, shadow or draw style falls back to its NONE or DEFAULT
                    // constant before painting.
                    val textDecoration = decoration ?: TextDecoration.NONE
                    val shadowValue = spanStyle.shadow
                    val shadow = shadowValue ?: ShadowStyle.NONE
                    val drawStyleValue = spanStyle.drawStyle
                    val drawStyle = drawStyleValue ?: FillStyle.DEFAULT
                    try {
                        val brush = foreground.brush()
                        val unspecified = ForegroundStyles.UNSPECIFIED
                        // With a brush, the alpha comes from the foreground unless the foreground
                        // is the unspecified constant, in which case 1.0 is used. Without a brush,
                        // a solid color is painted.
                        if (brush != null) {
                            val alpha: Float
                            if (foreground !== unspecified) {
                                alpha = foreground.alpha()
                            } else {
                                alpha = 1.0f
                            }

                            ParagraphStack.paintWithBrush(paragraphs, canvas, brush, alpha, shadow, textDecoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorValue.DEFAULT_COLOR
                            ParagraphStack.paintWithColor(paragraphs, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
            }

            13 -> {
                val menuData = first as MenuComponents
                val context = state as Context?
                val session = second as ContextMenuSession
                val builder = p1 as ContextMenuScopeBuilder
                val components = menuData.components
                val size = components.size
                // Components are turned into menu entries in list order. Types other than the
                // three checked below add nothing.
                for (i in 0 until size) {
                    val component = components[i]
                    if (component is MenuItemComponent) {
                        val label = ItemLabelLambda(component, 17.toByte())
                        val icon: ComposableBlock?
                        if (component.iconResId == 0) {
                            icon = null
                        } else {
                            icon = ComposableBlock(true, -1930700965, ItemIconLambda(component, 0.toByte()))
                        }

                        ContextMenuScopeBuilder.addItem(builder, label, icon, CallbackLambda(component, session, 23.toByte()), 6)
                    } else if (component is ClassificationComponent) {
                        // Classification entries are added only on API 28 or later and only when a
                        // Context is present; otherwise they are skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = component.actionIndex
                                val classification: TextClassification = component.classification
                                val drawable: Drawable? = component.icon
                                // A negative actionIndex builds an item from the classification as
                                // a whole. Otherwise the RemoteAction at that index is used, which
                                // throws if the index is past the end of the action list.
                                if (actionIndex < 0) {
                                    val label = ClassificationLabelLambda(classification, 13.toByte())
                                    val icon: ComposableBlock?
                                    if (drawable != null) {
                                        icon = ComposableBlock(true, -1123224187, DrawableIconLambda(drawable, 0.toByte()))
                                    } else {
                                        icon = null
                                    }

                                    ContextMenuScopeBuilder.addItem(builder, label, icon, ClassificationClickLambda(context, classification, 29.toByte()), 6)
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val label = ClassificationLabelLambda(action, 14.toByte())
                                    val icon: ComposableBlock?
                                    if (drawable != null) {
                                        icon = ComposableBlock(true, 1106162332, DrawableIconLambda(drawable, 1.toByte()))
                                    } else {
                                        icon = null
                                    }

                                    ContextMenuScopeBuilder.addItem(builder, label, icon, RemoteActionClickLambda(action, 7.toByte()), 6)
                                }
                            }
                        }
                    } else if (component is SeparatorComponent) {
                        // Separators go straight into the entry list without using addItem.
                        builder.entries.add(MenuEntries.SEPARATOR)
                    }
                }
            }

            14 -> {
                val observers = first as ObserverList
                val entry = state as ObserverEntry
                val owner = second as ObserverOwner
                // The entry is added before the dispose callback is created. The callback receives
                // the owner, the entry and the same list.
                observers.add(entry)
                return DisposeCallback(owner, entry, observers)
            }

            15 -> {
                val sender = first as SessionDisconnectSender
                val topic = state as String
                val onFailure = second as (Any?) -> Any?
                val error = p1 as Throwable
                // Branches 15, 17, 18, 26, 28 and the default one all follow this pattern. They
                // log the error with its topic or id, then pass the same throwable unchanged to
                // onFailure.
                sender.logger.error("Sending session disconnect error: " + error + " on topic: " + topic)
                onFailure.invoke(error)
            }

            16 -> {
                val measureScope: LookaheadAwareScope = first as LayoutMeasureScope
                val node = state as AnchoredOffsetNode
                val placeable = second as PlaceableContent
                val placement = p1 as PlacementContext
                val lookingAhead = measureScope.isLookingAhead()
                val dragState = node.dragState
                val offset: Float
                // During lookahead the node is placed at the anchor position of the target value.
                // Otherwise it is placed at the current offset, obtained from requireOffset.
                if (lookingAhead) {
                    offset = dragState.anchors().positionOf(node.dragState.targetValueState.getValue())
                } else {
                    offset = dragState.requireOffset()
                }

                val orientation = node.orientation
                // Horizontal puts the offset on x and vertical puts it on y. For example, a
                // horizontal offset of 12.6 is placed at x = MathUtils.roundToInt(12.6) and y = 0.
                val x: Float = if (orientation == DragOrientation.Horizontal) offset else 0.0f
                val y: Float = if (orientation != DragOrientation.Vertical) 0.0f else offset
                // The motion frame flag is true only for the duration of the place call and is
                // reset right after it.
                placement.inMotionFrame = true
                PlacementContext.place(placement, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y))
                placement.inMotionFrame = false
            }

            17 -> {
                val emitter = first as EventEmitter
                val topic = state as String
                val onFailure = second as (Any?) -> Any?
                val error = p1 as Throwable
                emitter.logger.error("Sending event error: " + error + ", on topic: " + topic)
                onFailure.invoke(error)
            }

            18 -> {
                val extender = first as SessionExtender
                val topic = state as String
                val onFailure = second as (Any?) -> Any?
                val error = p1 as Throwable
                extender.logger.error("Sending session extend error: " + error + " on topic: " + topic)
                onFailure.invoke(error)
            }

            19 -> {
                val origin = first as FocusNode
                val owner = state as FocusOwnerState
                val onFound = second as (Any?) -> Any?
                val candidate = p1 as FocusNode
                var found = false
                // Reaching the starting node itself counts as not found, and onFound is not
                // called.
                if (candidate != origin) {
                    // Landing on the owner's root node is reported, and the branch returns without
                    // calling onFound.
                    if (candidate == owner.rootNode) {
                        ErrorHelper.reportError("Focus search landed at the root.")
                        return result
                    }
                    // onFound decides whether the search stops at this candidate. Its result must
                    // be a Boolean or the cast fails.
                    found = onFound.invoke(candidate) as Boolean
                }

                result = found
                return result
            }

            20 -> {
                val host = first as LifecycleHost
                val event = state as LifecycleEventSpec
                val onEvent = second as (Any?) -> Any?
                val holder = ObjectHolder()
                val observer = LifecycleEventObserverImpl(event, holder, onEvent)
                host.lifecycle().addObserver(observer)
                // The observer is added before the dispose callback is returned. The caller must
                // run that callback to detach it.
                return DisposeCallback(host, observer, holder, 2.toByte())
            }

            21 -> {
                val coroutineScope = first as CoroutineScope
                val position = state as AnimatedPosition
                val onFinished = second as NoArgAction
                val target = p1 as Float
                // The animation to target runs in a new coroutine. The completion handler gets the
                // position and onFinished whether the job finishes normally or is cancelled.
                coroutineScope.launch(block = AnimateToLambda(position, target, null))
                    .invokeOnCompletion(CompletionLambda(position, onFinished, 1.toByte()))
            }

            22 -> {
                val keys = first as Set<*>
                val registry = state as ChannelRegistry
                val collected = second as ObjectHolder
                // Keys outside the given set, and keys with no registry entry, add nothing to the
                // collection.
                if (keys.contains(p1)) {
                    val entry = registry.channels.get(p1)
                    if (entry != null) {
                        // An entry holds either several channels in a scatter set or a single
                        // SendChannel.
                        if (entry is ScatterSetData) {
                            val elements = entry.elements
                            val metadata = entry.metadata
                            // lastGroup is metadata.size - 2. If the metadata has fewer than two
                            // words, the set is not scanned at all.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // Groups in which every slot is empty or deleted are skipped
                                    if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // slotCount is 8 for every group before the last and 7 for
                                        // the last group. For example, with metadata of size 3,
                                        // group 0 scans 8 slots and group 1 scans 7.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // Only slots whose low metadata byte is below 128 are
                                            // read as channels. The metadata word is shifted by 8
                                            // bits after each slot.
                                            if ((slots and 0xffL) < 128L) {
                                                val channel = elements[(group shl 3) + slot] as SendChannel<*>
                                                // The output list is created lazily on the first
                                                // channel found, so the holder stays null when
                                                // nothing matches.
                                                if (collected.value == null) {
                                                    collected.value = ArrayList<Any?>()
                                                }

                                                @Suppress("UNCHECKED_CAST")
                                                (collected.value as MutableList<Any?>).add(channel)
                                            }
                                            slots = slots shr 8
                                        }
                                        // A partial group can only be the last one, so scanning
                                        // ends there.
                                        if (slotCount != 8) {
                                            return Unit
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return Unit
                                    }
                                    group++
                                }
                            }
                        } else {
                            val channel = entry as SendChannel<*>
                            if (collected.value == null) {
                                collected.value = ArrayList<Any?>()
                            }

                            @Suppress("UNCHECKED_CAST")
                            (collected.value as MutableList<Any?>).add(channel)
                        }
                    }
                }
            }

            23 -> {
                val handler = first as AuthenticateRequestHandler
                val request = state as WCRequest
                val params = second as SessionAuthenticateParams
                val context = p1 as VerifyContext
                // The authenticate handling runs in a new coroutine on the shared scope, so this
                // call returns before that handling finishes.
                scope.launch(block = HandlerCoroutineLambda(handler, request, params, context, null, 11.toByte()))
            }

            24 -> {
                val handler = first as SessionProposalHandler
                val params = state as SessionProposeParams
                val request = second as WCRequest
                val context = p1 as VerifyContext
                val logger: Logger = handler.logger
                // The resolution time is logged as the current wall clock time in milliseconds.
                logger.log("Session proposal attestation resolved: " + System.currentTimeMillis())
                val topic: Topic = request.topic
                val relays = params.c
                val topicValue = topic.a
                val proposer: SessionProposer = params.d
                val name = proposer.metadata.name
                val description = proposer.metadata.description
                val url = proposer.metadata.url
                val icons = proposer.metadata.icons
                val iconUris = ArrayList<URI>()
                // Icon strings that fail to parse as a URI are dropped silently. The rest keep
                // their order.
                for (icon in icons) {
                    var uri: URI? = null
                    try {
                        uri = URI(icon)
                    } catch (e: Exception) {
                    }

                    if (uri != null) {
                        iconUris.add(uri)
                    }
                }

                val redirect: Redirect? = proposer.metadata.redirect
                // With no redirect or no native link, the proposal gets an empty string.
                val nativeRedirect = redirect?.native ?: ""
                val requiredNamespaces = ProposalMappers.toNamespacesMap(params.a)
                val optional = params.b
                // Absent optional namespaces become an empty map rather than null.
                val optionalNamespaces = if (optional != null) ProposalMappers.toOptionalNamespacesMap(optional) else emptyMap()
                val properties = params.e
                val publicKey = proposer.publicKey
                // Only the first relay's protocol and data are used. An empty relay collection
                // makes first() throw.
                val protocol = (relays.first() as RelayProtocolOptions).protocol
                val data = (relays.first() as RelayProtocolOptions).data
                val expiry = params.f
                val proposalRequests: ProposalRequests? = params.h
                val requestsModel: ProposalRequestsModel?
                if (proposalRequests != null) {
                    val payloads = proposalRequests.a
                    val mapped = payloads?.map { payload: PayloadParams -> ProposalMappers.toPayloadModel(payload) }
                    requestsModel = ProposalRequestsModel(mapped)
                } else {
                    requestsModel = null
                }

                val proposal = SessionProposalModel(
                    topicValue,
                    name,
                    description,
                    url,
                    iconUris,
                    nativeRedirect,
                    requiredNamespaces,
                    optionalNamespaces,
                    properties,
                    publicKey,
                    protocol,
                    data,
                    expiry,
                    requestsModel
                )
                val emission = ProposalEmission(proposal, ProposalMappers.toVerifyModel(context))
                logger.log("Session proposal received on topic: " + request.topic + " - emitting")
                // The proposal is emitted from a new coroutine on the shared scope after the log
                // line is written.
                scope.launch(block = EmitCoroutineLambda(handler, emission, null, 11.toByte()))
            }

            25 -> {
                val lifecycle = state as LifecycleStateSource
                val consumer = second as EntryConsumer
                val entry = p1 as NavigationEntry
                // The entry is handed to the consumer only while the lifecycle is RESUMED. In any
                // other state it is discarded.
                if (lifecycle.currentState() == LifecycleStage.RESUMED) {
                    consumer.accept(entry)
                }
            }

            26 -> {
                val sender = first as PingSender
                val topic = state as String
                val onFailure = second as (Any?) -> Any?
                val error = p1 as Throwable
                sender.logger.error("Ping sent error: " + error + ", topic: " + topic)
                onFailure.invoke(error)
            }

            27 -> {
                val fallback = RedirectStatus.FALLBACK
                val opener = first as LinkOpener
                val wallet = state as Wallet
                val redirectState = second as MutableValue
                val uri = p1 as String
                val mobileLink = wallet.mobileLink
                // A wallet with a mobile link is opened with the link followed by "wc?uri=" and
                // the UTF-8 URL-encoded URI. A wallet without one is sent straight to the fallback
                // state.
                if (mobileLink != null) {
                    try {
                        opener.openUri(mobileLink + "wc?uri=" + URLEncoder.encode(uri, "UTF-8"))
                        return Unit
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        redirectState.setValue(fallback)
                        return Unit
                    } catch (e: Exception) {
                    }
                }

                // Reached only when the matching attempt above throws, so the fallback state is
                // set as the last resort.
                redirectState.setValue(fallback)
            }

            28 -> {
                val record = state as ProposalRecord
                val rejecter = first as SessionRejecter
                val onFailure = second as (Any?) -> Any?
                val error = p1 as Throwable
                // The log uses the topic stored in the proposal record, not a topic passed in.
                rejecter.logger.error("Session rejection sent failure, topic: " + record.topic.a + ". Error: " + error)
                onFailure.invoke(error)
            }

            else -> {
                // Every kind not listed above lands here, including kind 29 and any unknown value.
                // The stored values must then match this response-error layout.
                val onFailure = second as (Any?) -> Any?
                val response = state as JsonRpcResponse
                val error = p1 as Throwable
                val responder = first as SessionResponder
                responder.logger.error("Sending session response error: " + error + ", id: " + response.id)
                onFailure.invoke(error)
            }
        }

        // Shared exit for every branch that does not return a value of its own.
        return Unit
    }
}
