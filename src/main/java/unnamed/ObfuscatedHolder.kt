/*
 * Each instance takes one of many unrelated roles, picked by the byte `kind` that its constructor
 * sets, and keeps that role's two collaborators in the untyped `primary` and `secondary` slots.
 * Every method casts those slots to the types it expects without checking `kind`, so calling a
 * method of a different role fails with a cast error. The roles cover several areas: preparing
 * image decode options, restoring and saving a saved-state registry, sending commands over a
 * tunnel worker's channel and awaiting deferred replies, and WebSocket upgrade handling with
 * extension negotiation. Other roles erase type-parameter bounds, run state-machine transitions,
 * move between word boundaries with a `BreakIterator`, and compare a file's contents with an
 * expected id.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsAnimation

import androidx.core.os.bundleOf

import coil.request.NullRequestDataException

import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * The four interfaces are all implemented on every instance, but each override works only when the
 * constructor filled the slots it casts; the word-boundary overrides, for example, need a
 * `CharSequence` in `primary` and a `BreakIterator` in `secondary`.
 */
@OptIn(ExperimentalStdlibApi::class)
class ObfuscatedHolder : HttpCallback, StateSaver, TunnelEventListener, WordBoundaryFinder {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Byte

    /**
     * First collaborator of the current role. Its runtime type is fixed only by which constructor
     * ran, and each method casts it directly.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second collaborator. It stays null for roles whose constructor sets only `primary`, and both
     * slots stay null for kind 14.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * State-machine role (kind 13). `primary` wraps the spec's initial state in an
     * `AtomicReference`, and `secondary` keeps the spec that `definitionFor` reads its states
     * from.
     */
    constructor(spec: StateMachineSpec) {
        this.kind = 13
        this.secondary = spec
        this.primary = AtomicReference(spec.initialState)
    }

    /**
     * Logging role (kind 16). `logTunnel` sends its messages to the logger, decorated by the new
     * `OutcomeHolder`.
     */
    constructor(logger: TaggedLogger) {
        this.kind = 16
        val holder = OutcomeHolder()
        this.primary = logger
        this.secondary = holder
    }

    /**
     * Erasure role (kind 19). `primary` builds the error type lazily for `defaultTypeFor`, and
     * `secondary` is the memoized bound computation that `erasedUpperBound` invokes with an
     * `ErasureKey`.
     */
    constructor(options: ErasureOptions) {
        this.kind = 19
        val storage = LockedStorage("Type parameter upper bound erasure results")
        val initializer = ErrorTypeInitializer(this, 1.toByte())
        this.primary = LazyRef(initializer)
        this.secondary = storage.memoized(BoundComputation(this, 27.toByte()))
    }

    /**
     * Image role (kind 1). `primary` holds the network callbacks that `adjustOptions` consults,
     * and `secondary` holds the hardware-bitmap policy that both option methods ask.
     */
    constructor(imageLoader: ImageLoaderHost, callbacks: NetworkObserverCallbacks) {
        this.kind = 1
        this.primary = callbacks
        val policy: Any
        // A device quirk turns hardware bitmaps off outright. Otherwise only SDK 26 and 27 get the
        // file-descriptor-limited policy; SDK 28, for example, gets a fixed policy that allows
        // hardware.
        if (DeviceQuirks.hardwareBitmapsBlocked) {
            policy = FixedHardwareBitmapPolicy(false)
        } else {
            val sdk = Build.VERSION.SDK_INT
            policy = if (sdk != 26 && sdk != 27) FixedHardwareBitmapPolicy(true) else FileDescriptorLimitedPolicy(29.toByte())
        }
        this.secondary = policy
    }

    /**
     * Owed-restore role (kind 2). `fileMatches` reads this file and logs read failures through the
     * logger.
     */
    constructor(file: File, logger: EventLogger) {
        this.kind = 2
        this.primary = file
        this.secondary = logger
    }

    /**
     * Routed-call role (kind 4). `toString` prints the request method of the stored call.
     */
    constructor(call: IncomingCall, map: Map<*, *>) {
        this.kind = 4
        this.primary = call
        this.secondary = map
    }

    /**
     * With kind 6, `secondary` gets a nested kind-5 holder over the same registry. Every other
     * kind stores only the registry and leaves `secondary` null.
     */
    constructor(registry: SavedStateRegistryHolder, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            6 -> {
                this.primary = registry
                this.secondary = ObfuscatedHolder(registry, 5.toByte())
            }
            else -> {
                this.primary = registry
            }
        }
    }

    /**
     * Kind 12 keeps the value together with the thread that constructed this holder.
     */
    constructor(value: Any?) {
        this.kind = 12
        this.primary = value
        this.secondary = Thread.currentThread()
    }

    /**
     * Tunnel-worker role (kind 10). `sendRequest` invokes the id factory as a no-argument function
     * to get a fresh request id string for each call.
     */
    constructor(worker: TunnelWorker) {
        this.kind = 10
        val idFactory = RequestIdFactory(24.toByte())
        this.primary = worker
        this.secondary = idFactory
    }

    /**
     * Kind 8 stores the host and the first list in the slots; `list1` is not kept.
     */
    constructor(host: ListHost, list: List<*>, list1: List<*>) {
        this.kind = 8
        this.primary = host
        this.secondary = list
    }

    /**
     * General constructor: the caller chooses the kind, and both values are stored as given.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Signature-table role (kind 11). `function` registers entries in the table under keys that
     * start with this class name.
     */
    constructor(table: SignatureTable, className: String) {
        this.kind = 11
        this.secondary = table
        this.primary = className
    }

    /**
     * Insets-bounds role (kind 24). The platform lower and upper bounds are converted once here,
     * and `toString` prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 24
        this.primary = CompatInsets.fromPlatform(bounds.lowerBound)
        this.secondary = CompatInsets.fromPlatform(bounds.upperBound)
    }

    constructor(name: String, job: Job) {
        this.kind = 17
        this.primary = name
        this.secondary = job
    }

    /**
     * Kind-only constructor. Kind 14 leaves both slots null, and 18 prepares the name-to-id map
     * and counter used by `idFor`. Kind 20 pairs a keyed store with a buffer sized 16, kind 23
     * pairs a 16-slot reference array with a reference queue, and every other kind gets two empty
     * `LinkedHashMap`s.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            14 -> {}
            18 -> {
                this.primary = ConcurrentHashMap<Any, Any>()
                // The counter starts at 0, so the first name that `idFor` numbers gets id 0.
                this.secondary = AtomicInteger(0)
            }
            20 -> {
                this.primary = KeyedStore(28.toByte())
                this.secondary = SizedBuffer(16)
            }
            23 -> {
                this.primary = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Builds per-request decode options from the request and the resolved target size, adjusting
     * three choices along the way. The bitmap config, the scale mode and the RGB_565 flag are
     * derived; all other fields are copied from the request unchanged.
     */
    fun options(request: ImageRequestData, size: TargetSize): DecodeOptions {
        val requested = request.bitmapConfig
        // A requested `HARDWARE` config falls back to `ARGB_8888` when the request forbids
        // hardware bitmaps or the stored policy rejects them for this size; any other config
        // passes through unchanged.
        val config = if (requested == Bitmap.Config.HARDWARE &&
            (!request.allowHardware || !(secondary as HardwareBitmapPolicy).allowsHardware(size))
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            requested
        }
        // The requested scale is kept only when both dimensions are defined. A size with an
        // undefined width or height always gets `FIT`.
        val scale = if (size.width != UndefinedDimension && size.height != UndefinedDimension) request.scale else ScaleMode.FIT
        // RGB_565 is turned off when the chosen config is `ALPHA_8`, even if the request allows
        // it.
        val allowRgb565 = request.allowRgb565 && config != Bitmap.Config.ALPHA_8
        return DecodeOptions(
            request.context, config, size, scale, RequestSupport.allowInexactSize(request), allowRgb565,
            request.headers, request.tags, request.parameters,
            request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy
        )
    }

    /**
     * Restores registry state from a bundle once, before the owner's lifecycle reaches `STARTED`.
     * It attaches the registry first if that has not happened yet.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = this.primary as SavedStateRegistryHolder
        val owner = registry.owner
        if (!registry.attached) {
            registry.performAttach()
        }
        // Only states ordered before `STARTED` pass, for example `CREATED`. From `STARTED` on, the
        // call reaches `wrongState` with the current state.
        if (owner.lifecycle().currentState().compareTo(LifecycleState.STARTED) < 0) {
            if (!registry.restored) {
                var restored: Bundle? = null
                // Without the registry key, `restoredState` stays null but the registry is still
                // marked restored, so a later call hits the "already restored" branch.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restored = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    // The key is present but `getBundle` gave null, meaning the stored value is
                    // not a bundle.
                    if (restored == null) {
                        SavedStateFailures.keyNotFound("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    }
                }
                registry.restoredState = restored
                registry.restored = true
                return
            }
            // A second restore on the same registry ends here.
            Failures.illegalState("SavedStateRegistry was already restored.")
            return
        }
        LifecycleFailures.wrongState("performRestore cannot be called when owner is ", owner.lifecycle().currentState())
    }

    /**
     * Writes the saved state into `outBundle` under the registry key, merging unconsumed restored
     * entries with a fresh `saveState()` result from every registered provider.
     */
    fun performSave(outBundle: Bundle) {
        val registry = this.primary as SavedStateRegistryHolder
        val components = bundleOf()
        val restored = registry.restoredState
        if (restored != null) {
            // Leftover restored entries go in first, so a provider that saves under the same key
            // replaces the old bundle when `putBundle` runs later.
            components.putAll(restored)
        }
        // Providers are read under the same lock that `registerSavedStateProvider` and
        // `getSavedStateProvider` use.
        synchronized(registry.lock) {
            val providers = registry.providers
            val keys = providers.keys
            val values = providers.values
            val metadata = providers.metadata
            // Each metadata word packs eight one-byte slot markers, and `lastGroup` is the last
            // word the loop visits. With fewer than two words it is negative and no provider is
            // saved.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                // Walk the occupied slots of the provider map, eight metadata bytes per group.
                while (true) {
                    var word = metadata[group]
                    // Per byte, the mask keeps bit 7 only when bit 7 is set and bit 0 is clear. A
                    // word is skipped only when all eight bytes have that pattern, so none of them
                    // is below 128.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // For any word before `lastGroup`, `(group - lastGroup).inv()` is
                        // non-negative and `count` is 8. At `group == lastGroup` it is -1, whose
                        // top bit gives 1, so only 7 slots are scanned.
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            // A marker byte below 128 means the slot holds a key and provider.
                            if ((word and 0xffL) < 128L) {
                                // The slot index is `group * 8 + slot`; group 2, slot 3 gives
                                // index 19.
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val provider = values[index] as StateProvider
                                val name = key as String
                                val state = provider.saveState()
                                components.putBundle(name, state)
                            }
                            // Moves the next marker into the low byte, so the slots are read from
                            // the lowest byte up.
                            word = word shr 8
                        }
                        // Only the final word has a count below 8, so this ends the scan after it.
                        if (count != 8) {
                            break
                        }
                    }
                    // Also ends the walk when the final word was skipped by the mask test.
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
        // When nothing was restored and no provider exists, `outBundle` is left untouched.
        if (!components.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }

    /**
     * Runs the session task under a session lease and returns `false` when no lease is granted.
     */
    suspend fun querySessionFlag(): Any? {
        return withSession(SessionTask(2, null, 11.toByte()) as suspend (SessionHandle) -> Any?, false)
    }

    /**
     * If the worker's channel refuses the command, this returns at once. Otherwise it suspends
     * until the flush deferred is completed.
     */
    suspend fun flush() {
        val worker = this.primary as TunnelWorker
        val deferred = CompletableDeferred<Unit>()
        if (worker.commands.trySend(FlushCommand(deferred)).isSuccess) {
            deferred.await()
        }
    }

    /**
     * The duplicate check and the insert happen under one lock, so two callers with the same key
     * cannot both register. The second one gets `IllegalArgumentException`.
     */
    fun registerSavedStateProvider(key: String, provider: StateProvider) {
        val registry = this.primary as SavedStateRegistryHolder
        synchronized(registry.lock) {
            if (registry.providers.contains(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.providers.put(key, provider)
        }
    }

    /**
     * Queues `RecreationTarget` to be recreated, which is allowed only while the registry still
     * allows saving state.
     */
    fun runOnNextRecreation() {
        if ((this.primary as SavedStateRegistryHolder).allowingSavingState) {
            val current = this.secondary as RecreatorProvider?
            this.secondary = current ?: RecreatorProvider(this)
            // Checks up front that a no-argument constructor exists, turning its absence into an
            // `IllegalArgumentException` with the class name.
            try {
                RecreationTarget::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + RecreationTarget::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated", e
                )
            }
            val provider = this.secondary as RecreatorProvider?
            if (provider != null) {
                val name = RecreationTarget::class.java.name
                provider.classes.add(name)
            }
            return
        }
        // Reached once saving is no longer allowed.
        Failures.illegalState("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Each call takes a new id from the factory in `secondary`. A refused command returns
     * `RequestResults.unavailable()` without waiting; otherwise the call suspends for the reply.
     */
    suspend fun sendRequest(target: RequestTarget, name: String, payload: RequestPayload): Any? {
        val worker = this.primary as TunnelWorker
        val requestId = (this.secondary as () -> Any?).invoke() as String
        val deferred = CompletableDeferred<Any?>()
        val request = TunnelRequest(requestId, target, name, payload)
        if (!worker.commands.trySend(RequestCommand(request, deferred, false)).isSuccess) {
            return RequestResults.unavailable()
        }
        return deferred.await()
    }

    /**
     * Suspends until the send is acknowledged, or returns at once if the channel refuses the
     * command.
     */
    suspend fun send(message: OutgoingMessage) {
        val worker = this.primary as TunnelWorker
        val deferred = CompletableDeferred<Unit>()
        if (worker.commands.trySend(SendCommand(message, deferred)).isSuccess) {
            deferred.await()
        }
    }

    /**
     * Builds the set of erased types for the first bound in `bounds`, and an empty list gives an
     * empty set. A class-like bound keeps its shape with some arguments replaced by stars, while a
     * type-parameter bound gives the default type or the erasure of its own upper bounds.
     */
    fun erasedUpperBounds(
        substitutor: kotlin.reflect.jvm.internal.impl.types.a,
        bounds: List<*>,
        attributes: ErasureAttributes
    ): Set<Any?>? {
        return buildSet<Any?> {
            val iterator = bounds.iterator()
            if (iterator.hasNext()) {
                val bound = iterator.next() as TypeValue
                val descriptor = bound.typeConstructor().descriptor()
                if (descriptor is ClassLikeDescriptor) {
                    val visited = attributes.visitedParameters
                    val unwrapped = bound.unwrapped()
                    val replaced: UnwrappedTypeValue
                    if (unwrapped is FlexibleTypeValue) {
                        var lower = unwrapped.lowerBound
                        // Arguments are rewritten only when the constructor has parameters and a
                        // descriptor. A parameter keeps its argument only when that argument
                        // exists at its index, the parameter is not yet visited, and the
                        // substitutor gives a projection for the argument's type; otherwise it
                        // becomes a star. For example, `List<T>` with `T` already visited becomes
                        // `List<*>`.
                        if (!lower.typeConstructor().getParameters().isEmpty() && lower.typeConstructor().descriptor() != null) {
                            val arguments = lower.typeConstructor().getParameters().map { parameter ->
                                val argument = bound.typeArguments().getOrNull(parameter.getIndex()) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument != null && !isVisited && substitutor.g().projectionFor(argument.type()) != null) {
                                    argument
                                } else {
                                    StarArgument(parameter)
                                }
                            }
                            // The lower bound of a flexible type is rewritten with the same rule
                            // as the upper bound.
                            lower = TypeArgumentReplacer.replace(lower, arguments, null, 2)
                        }
                        var upper = unwrapped.upperBound
                        if (!upper.typeConstructor().getParameters().isEmpty() && upper.typeConstructor().descriptor() != null) {
                            val arguments = upper.typeConstructor().getParameters().map { parameter ->
                                val argument = bound.typeArguments().getOrNull(parameter.getIndex()) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument != null && !isVisited && substitutor.g().projectionFor(argument.type()) != null) {
                                    argument
                                } else {
                                    StarArgument(parameter)
                                }
                            }
                            upper = TypeArgumentReplacer.replace(upper, arguments, null, 2)
                        }
                        // The two rewritten ends are joined again into one flexible type.
                        replaced = CopyContext.flexibleType(lower, upper)
                    } else if (unwrapped is SimpleTypeValue) {
                        if (!unwrapped.typeConstructor().getParameters().isEmpty() && unwrapped.typeConstructor().descriptor() != null) {
                            val arguments = unwrapped.typeConstructor().getParameters().map { parameter ->
                                val argument = bound.typeArguments().getOrNull(parameter.getIndex()) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument != null && !isVisited && substitutor.g().projectionFor(argument.type()) != null) {
                                    argument
                                } else {
                                    StarArgument(parameter)
                                }
                            }
                            replaced = TypeArgumentReplacer.replace(unwrapped, arguments, null, 2)
                        } else {
                            // A constructor without parameters leaves the type as it is.
                            replaced = unwrapped
                        }
                    } else {
                        // An unwrapped type that is neither flexible nor simple makes the whole
                        // function return null, because `return` leaves `erasedUpperBounds` itself
                        // from inside the inline `buildSet`.
                        Failures.noWhenBranch()
                        return null
                    }
                    // `TypeEnhancement.inherit` carries information from the unwrapped original
                    // onto the replaced type before it is passed to the substitutor and added.
                    add(substitutor.h(3, TypeEnhancement.inherit(replaced, unwrapped)))
                } else if (descriptor is TypeParameterInfo) {
                    val visited = attributes.visitedParameters
                    // A type parameter already in the visited set gets the default type instead of
                    // being expanded again.
                    if (visited != null && visited.contains(descriptor)) {
                        add(defaultTypeFor(attributes))
                    } else {
                        val upperBounds = descriptor.getUpperBounds()
                        // The `!!` throws if the nested call hit the null branch above.
                        addAll(erasedUpperBounds(substitutor, upperBounds, attributes)!!)
                    }
                }
            }
        }
    }

    /**
     * Runs the update task under a session lease and returns `Unit` whether or not a lease was
     * granted.
     */
    suspend fun runSessionUpdate() {
        withSession(SessionTask(2, null, 15.toByte()) as suspend (SessionHandle) -> Any?, Unit)
    }

    /**
     * Re-checks decode options just before decoding and returns the same instance when nothing
     * changes. For example, with `HARDWARE` allowed off the main thread and network reads enabled
     * while offline, a copy is returned that keeps `HARDWARE` and has the network policy
     * `DISABLED`.
     */
    fun adjustOptions(options: DecodeOptions): DecodeOptions {
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        var changed = true
        val configChanged: Boolean
        // Hardware bitmaps must also be allowed off the main thread; otherwise the config falls
        // back to `ARGB_8888`.
        if (config == Bitmap.Config.HARDWARE && !(this.secondary as HardwareBitmapPolicy).allowsHardwareOffMainThread()) {
            config = Bitmap.Config.ARGB_8888
            configChanged = true
        } else {
            configChanged = false
        }
        if (options.networkCachePolicy.readEnabled) {
            val callbacks = this.primary as NetworkObserverCallbacks
            // Registering and reading the online flag happen under the callbacks' monitor, so the
            // value read belongs to the same registration.
            val online = synchronized(callbacks) {
                callbacks.register()
                callbacks.isOnline
            }
            if (!online) {
                // Offline, network reads are turned off and `changed` stays true.
                networkCachePolicy = CacheRule.DISABLED
            } else {
                changed = configChanged
            }
        } else {
            changed = configChanged
        }
        if (changed) {
            return DecodeOptions(
                options.context, config, options.size, options.scale, options.allowInexactSize,
                options.allowRgb565, options.headers, options.tags, options.parameters,
                options.memoryCachePolicy, options.diskCachePolicy, networkCachePolicy
            )
        }
        return options
    }

    /**
     * Logs under the tag `tunnel`, with the message first passed through the holder's `describe`.
     */
    fun logTunnel(level: LogLevel, message: String) {
        (this.primary as TaggedLogger).log(level, "tunnel", LogText.of((this.secondary as OutcomeHolder).describe(message)))
    }

    /**
     * A failed HTTP call fails the WebSocket session with code 6.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        WebSocketSession.fail(this.primary as WebSocketSession, e, 6)
    }

    /**
     * Hands the raw text to the client together with the session it arrived on.
     */
    override fun onMessage(text: String) {
        val client = this.primary as TunnelClient
        val session = this.secondary as TunnelSession
        client.handleMessage(session, text)
    }

    /**
     * Turns a JSON event into a typed event and emits it only when this session is still the
     * client's active one. Text that cannot be decoded, an unknown type, an unknown device state,
     * or details without a readable exit server all produce no event.
     */
    override fun onEvent(text: String) {
        val client = this.primary as TunnelClient
        val session = this.secondary as TunnelSession
        val dto = TunnelJson.decodeOrNull(TunnelEventDto.serializer(), text) as TunnelEventDto?
        var event: Any? = null
        if (dto != null) {
            val flag = dto.flag
            val details = dto.details
            when (dto.type) {
                "exitServerLost" -> {
                    event = ExitServerLost
                }
                "deviceState" -> {
                    // The device state must match an entry name exactly, with case respected.
                    val state = DeviceNotice.entries.firstOrNull { it.name == dto.value }
                    if (state != null) {
                        event = DeviceStateChanged(state)
                    }
                }
                "serverNotResponding" -> {
                    event = ServerNotResponding(flag)
                }
                "reconnectFailed" -> {
                    if (details != null) {
                        val exit = TunnelJson.exitServer(details)
                        if (exit != null) {
                            event = ReconnectFailed(exit)
                        }
                    }
                }
                "exitNotRestored" -> {
                    if (details != null) {
                        val exit = TunnelJson.exitServer(details)
                        if (exit != null) {
                            event = ExitNotRestored(exit)
                        }
                    }
                }
                "connectionDropped" -> {
                    event = ConnectionDropped
                }
                "permissionRevoked" -> {
                    event = PermissionRevoked
                }
                "exitServerNotResponding" -> {
                    val extraFlag = dto.extraFlag
                    if (details != null) {
                        val exit = TunnelJson.exitServer(details)
                        if (exit != null) {
                            event = ExitServerNotResponding(flag, extraFlag, exit)
                        }
                    }
                }
            }
        }
        if (event != null) {
            // The active-session check takes the client lock, but the emit happens after the lock
            // is released.
            val isActiveSession = synchronized(client.lock) {
                client.activeSession.value === session
            }
            if (isActiveSession) {
                client.events.tryEmit(event)
            }
        }
    }

    override fun onNotice(text: String) {
        val client = this.primary as TunnelClient
        val session = this.secondary as TunnelSession
        client.handleNotice(session, text)
    }

    /**
     * Applies a state update only when it belongs to the active session and carries a newer
     * sequence number. Text that cannot be decoded is logged as a warning and dropped.
     */
    override fun onState(text: String) {
        val client = this.primary as TunnelClient
        val session = this.secondary as TunnelSession
        val state = TunnelJson.decodeState(text)
        if (state == null) {
            client.log(LogLevel.WARN, "a connection state of the VPN service cannot be read")
            return
        }
        synchronized(client.lock) {
            if (client.activeSession.value === session) {
                val sequence = state.sequence
                // The sequence must grow strictly. With `lastSequence` 5, a state numbered 5 is
                // ignored and one numbered 6 is applied.
                if (sequence > session.lastSequence) {
                    session.lastSequence = sequence
                    client.statusFlow.value = state.status
                    client.detailsFlow.value = state.details
                    // The session counter is raised and never lowered; a smaller counter in a
                    // newer state leaves it unchanged.
                    if (state.counter > (session.counterFlow.value as Number).toLong()) {
                        session.counterFlow.value = state.counter
                    }
                }
            }
        }
    }

    /**
     * Returns `value` itself when it is an `ArrayRecord` at least as new as the source and large
     * enough, and otherwise builds a deep copy of the source. For example, with the source at
     * version 3 with 4 entries, a candidate at version 3 with 5 entries and 5 derived items is
     * reused, while one at version 2 is replaced by a copy.
     */
    fun map(value: RecordValue): RecordValue {
        val reusable = value as? ArrayRecord
        val source = this.primary as ArrayRecord
        val version = source.version
        // The source entries must be set, or this throws.
        val length = source.entries!!.size
        if (reusable != null && reusable.version >= version) {
            val entries = reusable.entries
            if (entries != null && entries.size >= length) {
                val derived = reusable.derived
                if (derived != null && derived.size >= length) {
                    var pending = reusable.pendingReuses
                    // Each reuse lowers the pending-reuse count by one and stops at 0.
                    if (pending > 0) {
                        pending--
                        reusable.pendingReuses = pending
                    }
                    return reusable
                }
            }
        }
        val copy = ArrayRecord()
        copy.pendingReuses = source.pendingReuses
        val extra = (this.primary as ArrayRecord).extra
        if (extra != null) {
            // Entries and the extra data are copied through the owner's `CopyContext`, so the copy
            // does not share them with the source.
            copy.extra = extra.copyFor((this.secondary as RecordOwner).context as CopyContext)
        }
        val sourceEntries = (this.primary as ArrayRecord).entries!!
        val count = sourceEntries.size
        val copies = Array(count) { index ->
            val owner = this.secondary as RecordOwner
            sourceEntries[index].copyFor(owner.context as CopyContext)
        }
        copy.entries = copies
        copy.version = version
        // Derived items are computed from the new copies, not taken from the source.
        val derivedCopies = Array(count) { index -> copies[index].derivedCopy() }
        copy.derived = derivedCopies
        return copy
    }

    /**
     * Moves forward to the next boundary whose character is not whitespace. With boundaries 0, 2,
     * 3, 5 over "ab cd", offset 0 reaches 2 (a space) and then 3, so 3 is returned. Reaching the
     * text end returns -1.
     */
    override fun nextWordStart(offset: Int): Int {
        val text = this.primary as CharSequence
        var index = offset
        do {
            index = (this.secondary as java.text.BreakIterator).following(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Moves back to the previous boundary whose preceding character is not whitespace, and returns
     * -1 at the start. With "ab cd", offset 5 reaches 3 (preceded by a space) and then 2, so 2 is
     * returned.
     */
    override fun previousWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (this.secondary as java.text.BreakIterator).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Delegates to the function stored in `primary`.
     */
    override fun save(scope: SaveScope, value: Any?): Any? {
        return (this.primary as (SaveScope, Any?) -> Any?).invoke(scope, value)
    }

    /**
     * Moves back to the previous boundary that starts on a non-whitespace character; index 0 may
     * be returned. With "ab cd", offset 5 returns 3.
     */
    override fun previousWordStart(offset: Int): Int {
        var index = offset
        do {
            index = (this.secondary as java.text.BreakIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index]))
        return index
    }

    /**
     * Moves forward to the next boundary whose preceding character is not whitespace, and unlike
     * `nextWordStart` it may return the text length. With "ab cd", offset 2 skips 3 and returns 5.
     */
    override fun nextWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (this.secondary as java.text.BreakIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Completes a WebSocket upgrade. The call checks the response, negotiates
     * `permessage-deflate`, sets up the writer, reader and ping task, and then reads frames on
     * this thread until a close code is received.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val exchange = try {
            (this.primary as WebSocketSession).checkUpgrade(response)
        } catch (e: IOException) {
            // A rejected upgrade fails the session with code 4 and then closes the response and
            // both exchange streams.
            WebSocketSession.fail(this.primary as WebSocketSession, e, 4)
            HttpUtil.closeQuietly(response)
            val streams = response.exchangeStreams
            if (streams != null) {
                HttpUtil.closeSourceQuietly(streams.first as ClosableSource)
            }
            val streams1 = response.exchangeStreams
            if (streams1 != null) {
                HttpUtil.closeSinkQuietly(streams1.second as ClosableSink)
            }
            return
        }
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unknownValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Parse the permessage-deflate parameters of every Sec-WebSocket-Extensions header.
        for (i in 0 until size) {
            if (HeaderAccess.name(headers, i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = HeaderAccess.value(headers, i)
                var pos = 0
                while (pos < header.length) {
                    // `extensionEnd` is the next comma, or the end of the header. The extension
                    // token runs up to the first semicolon before it, and the parameters follow
                    // that semicolon.
                    val extensionEnd = HttpUtil.delimiterOffsetFrom(header, ',', pos, 0, 4)
                    val tokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                    val tokenStart = HttpUtil.trimmedStart(header, pos, tokenEnd)
                    val extension = header.substring(tokenStart, HttpUtil.trimmedEnd(header, tokenStart, tokenEnd))
                    pos = tokenEnd + 1
                    if (extension.equals("permessage-deflate", ignoreCase = true)) {
                        // A second `permessage-deflate` offer marks the response as unknown.
                        if (perMessageDeflate) {
                            unknownValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                            val equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd)
                            val nameStart = HttpUtil.trimmedStart(header, pos, equalsIndex)
                            val name = header.substring(nameStart, HttpUtil.trimmedEnd(header, nameStart, equalsIndex))
                            val value: String?
                            if (equalsIndex < parameterEnd) {
                                val valueStart = HttpUtil.trimmedStart(header, equalsIndex + 1, parameterEnd)
                                value = TextUtil.unquote(header.substring(valueStart, HttpUtil.trimmedEnd(header, valueStart, parameterEnd)))
                            } else {
                                value = null
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unknownValues = true
                                }
                                // A missing or non-numeric window size becomes null, which also
                                // counts as unknown.
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unknownValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unknownValues = true
                                }
                                // The no-context-takeover flags must not carry a value.
                                if (value != null) {
                                    unknownValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unknownValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unknownValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unknownValues = true
                                }
                                if (value != null) {
                                    unknownValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                unknownValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        unknownValues = true
                    }
                }
            }
        }
        val extensions = SocketExtensions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unknownValues
        )
        (this.primary as WebSocketSession).extensions = extensions
        // The connection is closed with 1010 when anything unknown appears, when any
        // `client_max_window_bits` is present, or when `server_max_window_bits` is outside 8 to
        // 15; for example, 16 closes it.
        if (unknownValues || clientMaxWindowBits != null ||
            (serverMaxWindowBits != null && (serverMaxWindowBits < 8 || serverMaxWindowBits >= 16))
        ) {
            val session = this.primary as WebSocketSession
            synchronized(session) {
                // Queued messages are dropped under the session monitor before the close is sent.
                session.messageQueue.clear()
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // The URL is redacted before it goes into the session name.
        val name = ClientInfo.clientName + " WebSocket " + (this.secondary as okhttp3.Request).url().redact()
        val session = this.primary as WebSocketSession
        val streams = StreamHolder(exchange)
        val negotiated = session.extensions!!
        synchronized(session) {
            session.name = name
            session.streams = streams
            session.writer = FrameWriter(
                streams.third as ByteSink,
                session.random,
                negotiated.perMessageDeflate,
                negotiated.clientNoContextTakeover,
                session.minimumDeflateSize
            )
            session.writerTask = WriterTask(session)
            val pingIntervalMillis = session.pingIntervalMillis
            // With an interval of 0, no ping is scheduled. Otherwise the first ping runs one
            // interval after opening; 30000 ms becomes 30_000_000_000 ns.
            if (pingIntervalMillis != 0L) {
                val intervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                val queue = session.taskQueue
                val taskName = name + " ping"
                val pingTask = PingTask(session, intervalNanos, 2.toByte())
                queue.schedule(NamedTask(taskName, pingTask), intervalNanos)
            }
            // Messages queued before the writer existed are sent now.
            if (!session.messageQueue.isEmpty()) {
                session.runWriter()
            }
        }
        session.reader = FrameReader(
            streams.second as ByteSource,
            session,
            negotiated.perMessageDeflate,
            negotiated.serverNoContextTakeover
        )
        val openedSession = this.primary as WebSocketSession
        try {
            (openedSession.listener.target as io.reactivex.Emitter<Any?>).onNext(SocketOpened(openedSession))
            // A receive close code of -1 means no close frame has arrived yet, so reading goes on.
            while (openedSession.receivedCloseCode == -1) {
                val reader = openedSession.reader!!
                reader.readFrame()
            }
        } catch (e: Exception) {
            // Any exception while reading fails the session with code 6, and `finishReader` runs
            // on every exit path.
            WebSocketSession.fail(openedSession, e, 6)
        } finally {
            openedSession.finishReader()
        }
    }

    /**
     * Runs the reset task under a session lease and returns `Unit` either way.
     */
    suspend fun runSessionReset() {
        withSession(SessionTask(2, null, 4.toByte()) as suspend (SessionHandle) -> Any?, Unit)
    }

    /**
     * Asks the worker for a session lease and runs `block` while holding that lease's mutex. A
     * refused command or a null lease returns `fallback` without running the block. The mutex is
     * released in `finally`, even when the block throws or is cancelled.
     */
    suspend fun withSession(block: suspend (SessionHandle) -> Any?, fallback: Any?): Any? {
        val worker = this.primary as TunnelWorker
        val deferred = CompletableDeferred<SessionLease?>()
        val lease: SessionLease? = if (!worker.commands.trySend(AcquireSessionCommand(deferred)).isSuccess) {
            null
        } else {
            deferred.await()
        }
        if (lease == null) {
            return fallback
        }
        val mutex: Mutex = lease.mutex
        mutex.lock(null)
        try {
            return block(lease.handle)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Returns null when no lease is granted.
     */
    suspend fun querySessionValue(): Any? {
        return withSession(SessionTask(2, null, 6.toByte()) as suspend (SessionHandle) -> Any?, null)
    }

    /**
     * Hands out a restored bundle once per key, and only after `performRestore` has run. A key
     * that is absent, or asked for a second time, returns null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = this.primary as SavedStateRegistryHolder
        if (registry.restored) {
            val restored = registry.restoredState ?: return null
            val bundle: Bundle?
            if (restored.containsKey(key)) {
                bundle = restored.getBundle(key)
                // The key is present but its value is not a bundle.
                if (bundle == null) {
                    SavedStateFailures.keyNotFound(key)
                }
            } else {
                bundle = null
            }
            restored.remove(key)
            // After the last key is consumed, `restoredState` is cleared, so `performSave` has no
            // leftovers to merge.
            if (restored.isEmpty()) {
                registry.restoredState = null
            }
            return bundle
        }
        Failures.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    /**
     * Lets `builder` fill in parameter and return types, then records their qualifier sets in the
     * table under `className.name(params)return`.
     */
    fun function(builder: (FunctionSignatureBuilder) -> Unit, name: String) {
        val signatures = (this.secondary as SignatureTable).signatures
        val functionBuilder = FunctionSignatureBuilder(this, name)
        builder.invoke(functionBuilder)
        val className = this.primary as String
        val parameters = functionBuilder.parameters
        val parameterTypes = parameters.map { it.first as String }
        val returnType = functionBuilder.returnType.first as String
        val signature = StringBuilder(name)
            .append('(')
            .append(parameterTypes.joinToString("", transform = SignatureLambdas.descriptorOf))
            .append(')')
            .append(if (returnType.length > 1) "L$returnType;" else returnType)
            .toString()
        val key = StringBuilder(className).append('.').append(signature).toString()
        val returnQualifiers = functionBuilder.returnType.second as QualifierSet
        val parameterQualifiers = parameters.map { it.second as QualifierSet }
        signatures.put(key, EnhancementInfo(returnQualifiers, parameterQualifiers))
    }

    /**
     * Prefers the attributes' default type with its arguments replaced by stars. Without one, or
     * when that replacement gives null, it uses the error type built lazily in the kind-19
     * constructor.
     */
    fun defaultTypeFor(attributes: ErasureAttributes): UnwrappedTypeValue {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val replaced = TypeProjections.withStarArguments(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (this.primary as LazyRef<*>).value as ErrorTypeValue
    }

    /**
     * Picks the first state definition whose matcher accepts `state`, in the map's iteration
     * order, and throws `IllegalStateException` naming the state's class when none matches.
     */
    fun definitionFor(state: Any): StateDefinition {
        val states = (this.secondary as StateMachineSpec).states
        val definition = states
            .filter { (it.key as StateMatcher).matches(state) }
            .map { it.value as StateDefinition }
            .firstOrNull()
        if (definition == null) {
            throw IllegalStateException("Missing definition for state " + state.javaClass.simpleName + "!")
        }
        return definition
    }

    /**
     * Only kinds 4 and 24 have their own text; every other kind uses the default `toString`.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            4 -> "RoutedRequest(" + (this.primary as IncomingCall).request.method + ")"
            24 -> "Bounds{lower=" + (this.primary as CompatInsets) + " upper=" + (this.secondary as CompatInsets) + "}"
            else -> super.toString()
        }
    }

    /**
     * Looks the bound up through the memoized function that the kind-19 constructor builds, keyed
     * by the parameter and attributes together.
     */
    fun erasedUpperBound(parameter: TypeParameterInfo, attributes: ErasureAttributes): TypeValue {
        return (this.secondary as MemoizedLookup).invoke(ErasureKey(parameter, attributes)) as TypeValue
    }

    /**
     * Gives each key name a stable number, and a known name returns without locking. Numbers come
     * from the counter in `secondary`, so the first two distinct names get 0 and 1.
     */
    fun idFor(key: KeyedClass): Int {
        val ids = this.primary as ConcurrentHashMap<String, Int>
        val name = key.keyName()
        val existing = ids[name]
        if (existing == null) {
            // A miss re-checks under the map's monitor, so two threads that both missed do not
            // take two numbers for one name.
            return synchronized(ids) {
                var number = ids[name]
                if (number == null) {
                    val next = (this.secondary as AtomicInteger).getAndIncrement()
                    number = next
                    ids.putIfAbsent(name, next)
                }
                number
            }
        }
        return existing
    }

    /**
     * Reads under the registry lock and returns null for an unknown key.
     */
    fun getSavedStateProvider(key: String): StateProvider? {
        val registry = this.primary as SavedStateRegistryHolder
        return synchronized(registry.lock) {
            registry.providers.get(key) as StateProvider?
        }
    }

    /**
     * Finds the definition for `state` first, which throws if there is none. The first transition
     * whose matcher accepts `event` builds the target, and no match gives an `InvalidTransition`
     * rather than an exception.
     */
    fun transition(state: Any, event: Any?): Transition {
        for (entry in definitionFor(state).transitions.entries) {
            val key = entry.key as StateMatcher
            val value = entry.value as (Any?, Any?) -> Any?
            if (key.matches(event)) {
                val target = (value.invoke(state, event) as TransitionTarget).state
                return ValidTransition(state, event, target)
            }
        }
        return InvalidTransition(state, event)
    }

    /** The owed restore (kind 2): whether it is owed to [deviceId], that is, its file holds that id. */
    fun isOwed(deviceId: String): Boolean = fileMatches(deviceId)

    /** The owed restore's file and logger (kind 2). */
    val file: File get() = primary as File

    val logger: EventLogger get() = secondary as EventLogger

    /**
     * Decodes the whole file with `TextCharsets.defaultCharset` and compares it exactly, so a file
     * holding "abc\n" does not match "abc". A missing file returns `false` quietly; any other read
     * error is logged as a warning under the tag `plus` and also returns `false`.
     */
    fun fileMatches(expected: String): Boolean {
        try {
            val bytes = Files.readAllBytes((this.primary as File).toPath())
            return String(bytes, TextCharsets.defaultCharset) == expected
        } catch (e: NoSuchFileException) {
            // A missing file is reported as not matching.
        } catch (e: IOException) {
            val logger = this.secondary as EventLogger
            val message = "the owed restore cannot be read (" + ErrorText.describe(e) + ")"
            logger.log(LogLevel.WARN, "plus", message)
        }
        return false
    }

    /**
     * Returns `EmptyQueryResult` when the worker refuses the command; otherwise it waits for the
     * reply.
     */
    suspend fun query(): Any? {
        val worker = this.primary as TunnelWorker
        val deferred = CompletableDeferred<Any?>()
        if (!worker.commands.trySend(QueryCommand(deferred)).isSuccess) {
            return EmptyQueryResult
        }
        return deferred.await()
    }

    companion object {
        /**
         * An empty list gives the shared `EMPTY` set instead of a new one.
         */
        @JvmStatic
        fun attributesOf(list: List<*>): AttributeSet {
            if (list.isEmpty()) {
                return AttributeSet.EMPTY
            }
            return AttributeSet(list)
        }

        /**
         * A fallback drawable is looked up only for `NullRequestDataException`; any other error
         * leaves the drawable null.
         */
        @JvmStatic
        fun errorResult(request: ImageRequestData, error: Throwable): ErrorOutcome {
            var drawable: Drawable? = null
            if (error is NullRequestDataException) {
                drawable = RequestSupport.drawable(request, request.fallbackResId)
            }
            return ErrorOutcome(drawable, request, error)
        }
    }
}
