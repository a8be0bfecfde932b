/*
 * Keeps up to four untyped slots whose meaning is fixed by a one-byte kind, so one class acts as
 * an annotation-argument visitor, class-data finder, HTTP callback and request logger, socket
 * connection, animation spec, back-event dispatcher, module loader, client and keyset builder and
 * more. Each constructor sets the kind and fills the slots that the matching methods later cast
 * back to concrete types. A method called on a holder built for another kind misreads a slot or
 * fails with a ClassCastException. Annotation visiting runs from visitParameterAnnotation or
 * visitAnnotation into holders of kind 3 and 4, whose visitEnd pushes finished values into a
 * parent's list or into the shared state. The animation methods create a result vector lazily,
 * keep it in a slot and return that same object on every call, so callers see it overwritten by
 * the next call. The slots are plain mutable fields; only bind, getModel and setSocket take a
 * lock.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import io.fenvetra.dvpn.vpn.DvpnService
import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.internal.http.BodyCutShortException
import io.fenvetra.dvpnsdk.internal.http.BodyTooLargeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.io.IOException
import java.net.ProtocolException
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Multi-purpose holder; the meaning of the four slots and of most methods depends on [kind].
 */
class TaggedHolder : AnnotationVisitor, AnnotationArgumentVisitor, AnnotationArrayArgumentVisitor, HttpCallback,
    ClassDataFinder, RawConnection, VectorizedSpec {
    /**
     * First slot, read by almost every method: per kind it holds e.g. the name resolver, socket,
     * context, member signature, animation list or delegate visitor.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null

    /** The first two slots as the socket stand-ins (SocketSink, SocketSource) read them. */
    fun getPrimary(): Any? = primary
    fun getSecondary(): Any? = secondary
    /**
     * Only visitEnd and toString branch on this value; every other method assumes the slot layout
     * of the one kind it serves.
     */
    var kind: Byte = 0

    /**
     * Puts a single value in the first slot and leaves the other three null; the kind 27
     * constructor delegates here with a subscriber wrapper.
     */
    constructor(
        value: Any?,
        kind: Byte
    ) {
        this.kind = kind
        primary = value
    }

    /**
     * Fills all four slots as given; kind 13, which toString prints as three byte arrays and a
     * type string, has no dedicated constructor and can be built this way.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        kind: Byte
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    // tag 16
    constructor(
        storageManager: StorageManager,
        module: ModuleRef
    ) {
        kind = 16
        primary = storageManager
        secondary = module
        // Both functions memoize their results per argument; getNotFoundClass invokes the one in
        // the fourth slot, which was built with mode 0.
        tertiary = storageManager.createMemoizedFunction(NotFoundFunction(this, 1))
        quaternary = storageManager.createMemoizedFunction(NotFoundFunction(this, 0))
    }

    // tag 19
    constructor(
        fragment: PackageFragmentProto,
        nameResolver: NameResolver,
        metadataVersion: MetadataVersion,
        sourceLookup: SourceLookup
    ) {
        kind = 19
        primary = nameResolver
        secondary = metadataVersion
        tertiary = sourceLookup
        val classes = fragment.classList
        // Capacity is derived from the class count (10 when the count is unknown) and raised to at
        // least 16.
        val capacity = MapsUtil.mapCapacity(IterablesUtil.collectionSizeOrDefault(classes, 10))
        val map: MutableMap<Any?, Any?> = LinkedHashMap(if (capacity < 16) 16 else capacity)
        for (item in classes) {
            val proto = item as ClassProto
            // The resolver is read back from the first slot, so it has to be assigned before this
            // loop runs; findClassData later looks a proto up by this id, and a repeated id keeps
            // the last proto.
            map[NameResolverUtils.classIdOf(primary as NameResolver, proto.fqName)] = item
        }
        quaternary = map
    }

    // tag 6
    constructor(
        source: Flow<*>,
        owner: FlowOwner
    ) {
        kind = 6
        primary = source
        secondary = owner
        // A conflated channel keeps only the most recent value sent, so a slow reader sees just
        // the newest item and never suspends a sender.
        tertiary = Channel<Any?>(Channel.CONFLATED)
        // The flow builder is cold: its block, bound to this holder, runs again for every
        // collector, and consumers read the mapped flow boxed in the fourth slot.
        val upstream = flow<Any?> { emitAll((primary as Flow<Any?>).conflate()) }
        val mapped = TaggedFlow(upstream, this, 4)
        quaternary = FlowBox(mapped, 0)
    }

    // tag 2; bit 4 of defaults selects the default error describer
    constructor(
        tag: String,
        logger: ApiLogger,
        errorDescriber: ErrorDescriber?,
        defaults: Int
    ) {
        this.kind = 2
        // When mask 4 is set in defaults the default describer replaces whatever was passed, e.g.
        // defaults = 4 ignores a non-null errorDescriber, while defaults = 0 keeps it.
        val describer: Any? = if ((defaults and 4) != 0) TaggedLambda(26) else errorDescriber
        val requestIds = RequestIdSource.INSTANCE
        primary = tag
        secondary = logger
        tertiary = describer
        // execute invokes this producer once per call to obtain the request id written into every
        // log line for that call.
        quaternary = requestIds
    }

    // tag 2 as the API clients build it: mapPayload describes other exceptions, else the default describer does
    constructor(tag: String, logger: ApiLogger, mapPayload: ((Throwable) -> String)? = null) : this(tag, logger, null, 4) {
        if (mapPayload != null) tertiary = mapPayload
    }

    // tag 25
    constructor(
        attempt: String,
        config: ConnectionConfig,
        serverName: String,
        options: StartOptions
    ) {
        // Slots hold one start request; toString for kind 25 reads them and redacts the secret
        // fields of the config.
        kind = 25
        primary = attempt
        secondary = config
        tertiary = serverName
        quaternary = options
    }

    // tag 29
    constructor(
        store: ModelStore,
        factory: ModelFactory,
        defaultExtras: ModelExtras
    ) {
        kind = 29
        primary = store
        secondary = factory
        tertiary = defaultExtras
        // getModel synchronizes on this token, so the lookup, creation and replacement of a keyed
        // model happen as one step per holder.
        quaternary = LockToken(26)
    }

    // tag 7
    @Throws(IOException::class)
    constructor(
        socket: Socket
    ) {
        kind = 7
        primary = socket
        // Shared counter; the source and sink created below receive this holder, and source() and
        // sink() return them.
        secondary = AtomicInteger()
        tertiary = SocketSource(this)
        quaternary = SocketSink(this)
    }

    // tag 22
    constructor(
        spec: EndpointSpec
    ) {
        kind = 22
        // Both string slots start empty; addQueryParameter appends to the fourth one, choosing ?
        // for the first parameter and & for later ones.
        tertiary = ""
        quaternary = ""
        primary = spec
        // The second slot caches the base of the spec's target.
        secondary = spec.target().base()
    }

    // tag 1
    constructor(
        context: Context
    ) {
        kind = 1
        // Falls back to the given context when it has no application context; bind and
        // isServiceRunning use whatever is stored here.
        val appContext = context.applicationContext ?: context
        primary = appContext
        // Explicit component of the VPN service; bind targets it and isServiceRunning compares
        // running services against it.
        secondary = ComponentName(
            appContext,
            DvpnService::class.java
        )
        // Plain lock object guarding the swap of the current connection in bind.
        tertiary = Any()
    }

    // tag 14
    constructor(
        owner: DispatcherOwner
    ) {
        kind = 14
        primary = owner
        // Processor that holds the handlers and inputs; registerHandler, addInput,
        // addPriorityInput and dispatchStarted all work through it.
        secondary = EventProcessor()
        TrackingSets.newSet()
        // The third set tracks handlers passed to registerHandler and the fourth tracks inputs;
        // registration goes ahead only when track returns true.
        tertiary = TrackingSets.newSet()
        quaternary = TrackingSets.newSet()
    }

    // tag 23, copies the four maps of a snapshot
    constructor(
        snapshot: RegistrySnapshot
    ) {
        this.kind = 23
        // Shallow copies: the maps are new, so puts and removes here leave the snapshot unchanged,
        // but keys and values are the same objects.
        primary = HashMap(snapshot.first)
        secondary = HashMap(snapshot.second)
        tertiary = HashMap(snapshot.third)
        quaternary = HashMap(snapshot.fourth)
    }

    /**
     * Gives kinds 15, 21 and 23 their starting contents; any other kind gets a logger, shared
     * state, scope registry and instance registry, the layout that loadModules reads.
     */
    constructor(
        kind: Byte
    ) {
        this.kind = kind
        when (kind) {
            15.toByte() -> {
                // Kind 15 fills only the third slot, with a function bound to this holder.
                tertiary = HolderFunction(this, 2)
            }
            21.toByte() -> {
                // Kind 21 starts with empty lists in the second and fourth slots, which
                // buildClient reads as converter factories and call adapter factories; the client
                // and base URL slots stay null until set.
                secondary = ArrayList<Any?>()
                quaternary = ArrayList<Any?>()
            }
            23.toByte() -> {
                // Kind 23 starts with four empty maps, the same shape the snapshot constructor
                // copies.
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                quaternary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = TaggedLogger(13)
                // The state and both registries receive this holder, so each can reach the others
                // through its slots.
                secondary = SharedState(this)
                tertiary = ScopeRegistry(this)
                quaternary = InstanceRegistry(this)
            }
        }
    }

    constructor(
        tag: Byte,
        z: Boolean
    ) {
        // Only the kind is set; every slot stays null until assigned from outside.
        kind = tag
    }

    // tag 0
    constructor(
        state: SharedState,
        signature: MemberSignature
    ) {
        kind = 0
        // The same shared state is put in both the third and fourth slots: visitAnnotation and
        // visitEnd read the third, visitParameterAnnotation reads the fourth.
        quaternary = state
        kind = 0
        tertiary = state
        primary = signature
        // Collects the member's annotations; visitEnd stores the list in the shared state under
        // the signature, and only when it is not empty.
        secondary = ArrayList<Any?>()
    }

    // tag 4
    constructor(
        loader: AnnotationLoader,
        name: Identifier?,
        visitor: LoaderArgumentVisitor
    ) {
        kind = 4
        primary = loader
        tertiary = name
        quaternary = visitor
        // Elements of one array argument; visitElement, visitEnumElement and
        // visitClassLiteralElement append here, as do nested annotations through their kind 3
        // holder, and visitEnd turns the list into one constant.
        secondary = ArrayList<Any?>()
    }

    // tag 3
    constructor(
        visitor: LoaderArgumentVisitor,
        parent: TaggedHolder,
        arguments: ArrayList<Any?>?
    ) {
        kind = 3
        // The delegate visitor sits in the first and third slots: the visit methods forward
        // through the first, while visitEnd finishes through the third and then adds the nested
        // annotation to the parent's element list.
        tertiary = visitor
        quaternary = parent
        // The list that the loader fills while the nested annotation is read; visitEnd wraps the
        // single element taken from it.
        secondary = arguments
        primary = visitor
    }

    // tag 8
    constructor(
        owner: DeserializedClass
    ) {
        kind = 8
        // The owning class goes in first, because the map and both lookups below read its context
        // back through this slot.
        quaternary = owner
        val entries = owner.classProto.enumEntryList
        val capacity = MapsUtil.mapCapacity(IterablesUtil.collectionSizeOrDefault(entries, 10))
        // Same sizing as for class maps: the entry count, or 10 when unknown, with a floor of 16.
        val map: MutableMap<Any?, Any?> = LinkedHashMap(if (capacity < 16) 16 else capacity)
        for (item in entries) {
            val entry = item as EnumEntryProto
            // Keys are entry names resolved through the class's name resolver; a repeated name
            // keeps the last entry.
            map[NameResolverUtils.nameOf(owner.context.nameResolver, entry.nameIndex)] = item
        }
        primary = map
        val descriptor = quaternary as DeserializedClass
        // Memoized lookup built by the class's storage manager; its values come from a function
        // bound to this holder and the class.
        secondary = descriptor.context.components.storageManager.createMemoizedLookup(
            TaggedFunction(this, descriptor, 3)
        )
        val storageManager = (quaternary as DeserializedClass).context.components.storageManager
        val computation = TaggedComputation(this, 9)
        // A lazy value tied to the storage manager; the computation bound to this holder runs at
        // first access, not here.
        tertiary = LockedLazyValue(storageManager, computation)
    }

    // tag 17
    constructor(
        primitiveClass: Class<*>
    ) {
        kind = 17
        // Concurrent map from output prefix to the entries with that prefix; addPrimitive refuses
        // to run once this slot is null.
        secondary = ConcurrentHashMap<Any?, Any?>()
        primary = primitiveClass
        // Starts with the empty annotations constant.
        quaternary = PrimitiveAnnotations.EMPTY
    }

    // tag 27
    constructor(
        subscriber: Subscriber
    ) : this(SubscriberWrapper(subscriber), 27)

    // tag 12, indexes the emoji metadata list
    constructor(
        typeface: Typeface,
        metadataList: MetadataList
    ) {
        kind = 12
        quaternary = typeface
        primary = metadataList
        // Root node of the lookup tree; each metadata entry is added to it in the loop below.
        tertiary = EmojiNode(1024)
        // Length of the vector in field 6: a zero offset means the field is absent and the length
        // is 0; otherwise the relative offset stored there leads to the vector, whose first int is
        // its length.
        val listOffset = metadataList.fieldOffset(6)
        val listLength: Int
        if (listOffset != 0) {
            val vectorOffset = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Two chars per entry, enough for any code point written as a surrogate pair; e.g. 3
        // entries give a 6-char array.
        secondary = CharArray(listLength shl 1)
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorOffset = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        // For each entry, the id code point is written at char 2*index, then the entry is added to
        // the tree.
        for (index in 0 until count) {
            val metadata = EmojiMetadata(this, index)
            val idItem = metadata.item()
            val idOffset = idItem.fieldOffset(4)
            // Character.toChars writes one char for a code point up to 0xFFFF and two for larger
            // ones; e.g. index 2 writes at position 4, and a supplementary code point also fills
            // position 5.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index shl 1
            )
            val lengthItem = metadata.item()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val vectorOffset = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // An entry whose code point vector is absent or empty stops construction through the
            // invalid-argument helper before it reaches the tree.
            if (codepointsLength <= 0) {
                Errors.invalidArgument("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val node = tertiary as EmojiNode
            val endItem = metadata.item()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorOffset = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // Passes start 0 and end length - 1, e.g. an entry with 3 code points is added with 0
            // and 2.
            node.addEntry(metadata, 0, endLength - 1)
        }
    }

    /**
     * Appends name=value to the query kept in the fourth slot; e.g. adding a=1 and then b=2 to an
     * empty query gives ?a=1&b=2.
     */
    fun addQueryParameter(name: String?, value: String?) {
        val separator = if ((quaternary as String).length == 0) {
            "?"
        } else {
            "&"
        }
        quaternary = "${quaternary as String}$separator$name=$value"
    }

    /**
     * Parses the URL and keeps it only when its path ends in a slash; e.g. a path of /api/ is
     * accepted, while /api goes to the failure helper and nothing is stored.
     */
    fun baseUrl(baseUrl: String?) {
        // A null base URL throws NullPointerException with this message before any parsing.
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val builder = UrlBuilder()
        builder.parse(null, baseUrl)
        val url = builder.build()
        val segments = url.pathSegments
        // A trailing slash leaves an empty last path segment, which is what this test looks for.
        if ("" == segments[segments.size - 1]) {
            tertiary = url
            return
        }
        Failures.argumentFailure("baseUrl must end in /: ", url)
    }

    /**
     * Creates a new connection, swaps it in, unbinds the one it replaced and then binds the new
     * one, so at most one connection is kept in the fourth slot. With flags 0 the bind does not
     * create the service; it attaches once the service is running.
     */
    fun bind(listener: CallbackCarrier) {
        val connection = TunnelServiceConnection(
            this,
            listener
        )
        // The swap happens under the lock object, so concurrent bind calls each receive a distinct
        // previous connection to unbind.
        val previous = synchronized(tertiary!!) {
            val current = quaternary as TunnelServiceConnection?
            quaternary = connection
            current
        }
        if (previous != null) {
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered, e.g. when the earlier bind never attached, and that case is ignored.
            try {
                (primary as Context).unbindService(previous)
            } catch (e: IllegalArgumentException) {
            }
        }
        (primary as Context).bindService(
            Intent(
                "io.fenvetra.dvpnsdk.tunnel.action.BIND"
            ).setComponent(
                secondary as ComponentName
            ),
            connection,
            0
        )
    }

    /**
     * Checks that all four fields are set and that the key and tag sizes fit the hash, then builds
     * the parameters; a missing field goes through the security-failure helper and null is
     * returned after it.
     */
    @Throws(GeneralSecurityException::class)
    fun buildParameters(): MacParameters? {
        if ((primary as Int?) == null) {
            Failures.securityFailure(
                "key size is not set"
            )
            return null
        }
        if ((secondary as Int?) == null) {
            Failures.securityFailure(
                "tag size is not set"
            )
            return null
        }
        if ((tertiary as HashType?) == null) {
            Failures.securityFailure(
                "hash type is not set"
            )
            return null
        }
        if ((quaternary as MacVariant?) == null) {
            Failures.securityFailure("variant is not set")
            return null
        }
        // Keys shorter than 16 bytes throw, e.g. 15.
        if ((primary as Int) < 16) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size in bytes %d; must be at least 16 bytes", primary
                )
            )
        }
        val tagSize = secondary as Int
        val hashType = tertiary as HashType
        // Tag sizes run from 10 bytes up to the hash's output length: 20 for SHA1, 28 for SHA224,
        // 32 for SHA256, 48 for SHA384 and 64 for SHA512; e.g. 32 passes with SHA256 and throws
        // with SHA1.
        if (tagSize < 10) {
            throw GeneralSecurityException(
                String.format(
                    "Invalid tag size in bytes %d; must be at least 10 bytes", tagSize
                )
            )
        }
        if (hashType == HashType.SHA1) {
            if (tagSize > 20) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize
                    )
                )
            }
        } else if (hashType == HashType.SHA224) {
            if (tagSize > 28) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                        tagSize
                    )
                )
            }
        } else if (hashType == HashType.SHA256) {
            if (tagSize > 32) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                        tagSize
                    )
                )
            }
        } else if (hashType == HashType.SHA384) {
            if (tagSize > 48) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                        tagSize
                    )
                )
            }
        } else {
            // Any hash type outside these five reaches the failure helper, and null is returned.
            if (hashType != HashType.SHA512) {
                Failures.securityFailure(
                    "unknown hash type; must be SHA256, SHA384 or SHA512"
                )
                return null
            }
            if (tagSize > 64) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                        tagSize
                    )
                )
            }
        }
        // The constructor takes the variant before the hash type, the opposite of the slot order.
        return MacParameters(
            primary as Int,
            secondary as Int,
            quaternary as MacVariant,
            tertiary as HashType
        )
    }

    /**
     * Needs a base URL first; uses the stored HTTP client or a new one and appends the platform's
     * default call adapter factories after the ones added here.
     */
    fun buildClient(): RestClient? {
        val converterFactories = secondary as ArrayList<Any?>
        if ((tertiary as ParsedUrl?) != null) {
            val client = primary as HttpClient?
            val callFactory = client ?: HttpClient()
            val executor = PlatformDefaults.callbackExecutor
            val platform = PlatformDefaults.platform
            val callAdapterFactories = ArrayList<Any?>(quaternary as ArrayList<Any?>)
            val defaultCallAdapters = platform.defaultCallAdapterFactories(executor)
            callAdapterFactories.addAll(defaultCallAdapters)
            val defaultConverters = platform.defaultConverterFactories()
            val size = defaultConverters.size
            // Capacity covers the built-in converter, the added converters and the platform
            // converters.
            val converters = ArrayList<Any?>(converterFactories.size + 1 + size)
            // built-in converters always come first
            converters.add(DefaultConverters(0))
            converters.addAll(converterFactories)
            converters.addAll(defaultConverters)
            val baseUrl = tertiary as ParsedUrl
            // Both lists are fresh copies wrapped as unmodifiable, so factories added after this
            // call never reach a client that is already built.
            val unmodifiableConverters = Collections.unmodifiableList(converters)
            val unmodifiableAdapters = Collections.unmodifiableList(callAdapterFactories)
            return RestClient(callFactory, baseUrl, unmodifiableConverters, unmodifiableAdapters)
        }
        // With no base URL set, the illegal-state helper runs and null is returned.
        Errors.illegalState("Base URL required.")
        return null
    }

    /**
     * Finds the proto recorded at construction by class id; ids outside this fragment give null,
     * and the source element is looked up on every call.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val proto = (quaternary as LinkedHashMap<*, *>)[classId] as ClassProto? ?: return null
        return ClassData(
            primary as NameResolver,
            proto,
            secondary as MetadataVersion,
            (tertiary as SourceLookup).invoke(classId) as SourceElement
        )
    }

    /**
     * Runs the block with a fresh request id and logs one line for each outcome: INFO for success
     * and cancellation, WARN for API errors and any other exception; every exception is rethrown
     * unchanged.
     */
    suspend fun execute(
        method: HttpMethod,
        path: String,
        block: suspend (String) -> Any?
    ): Any? {
        val tag = primary as String
        val logger = secondary as ApiLogger
        val requestId = (quaternary as Producer).invoke() as String
        val label = "$method $path"
        try {
            val result = block(requestId)
            logger.log(LogLevel.INFO, tag, "$label: ok, request $requestId")
            return result
        } catch (e: CancellationException) {
            logger.log(LogLevel.INFO, tag, "$label: cancelled, request $requestId")
            throw e
        } catch (e: ApiError) {
            // Exhaustive over the API error types; e.g. a backend error with status 404 and no
            // code logs "404 no code".
            val description = when (e) {
                ApiError.Offline -> "unreachable (offline)"
                is ApiError.Unreachable -> "unreachable (${e.reason})"
                is ApiError.Backend -> "${e.statusCode} ${e.errorCode ?: "no code"}"
                is ApiError.InvalidResponse -> "${e.statusCode} invalid response"
            }
            logger.log(LogLevel.WARN, tag, "$label: $description, request $requestId")
            throw e
        } catch (e: Exception) {
            // Other exceptions go through the describer from the third slot; a null description
            // falls back to the class name, e.g. failed (SocketTimeoutException).
            val description = (tertiary as ErrorDescriber).invoke(e) as String?
            logger.log(
                LogLevel.WARN,
                tag,
                "$label: ${description ?: "failed (${e.javaClass.simpleName})"}, request $requestId"
            )
            throw e
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> executeWithLogging(method: HttpMethod, path: String, action: suspend (String) -> T): T =
        execute(method, path, action) as T

    /**
     * Starts a gesture only when nothing is in progress (direction 0), recording the resolved
     * handler, direction -1 and the input; the handler and the state are updated only when an
     * event is given.
     */
    fun dispatchStarted(input: EventInput, event: BackEvent?) {
        val processor = secondary as EventProcessor
        if (processor.progressDirection == 0) {
            // The resolved handler may be null; the in-progress fields are recorded either way.
            val handler = processor.resolveHandler(-1)
            processor.inProgressHandler = handler
            processor.progressDirection = -1
            processor.inProgressInput = input
            if (event != null) {
                handler?.onStarted(event)
                processor.state.value = InProgressState(event)
            }
        }
    }

    /**
     * The parent connection gets the post-fling first; with no parent the fallback in the second
     * slot handles it, and with neither the result is a packed zero velocity.
     */
    suspend fun dispatchPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        var result = 0L
        val parent = (primary as ScrollConnectionNode?)?.parentConnection()
        if (parent == null) {
            val fallback = secondary as ScrollConnectionNode?
            if (fallback != null) {
                result = fallback.onPostFling(consumed, available).packedValue
            }
        } else {
            val current = (primary as ScrollConnectionNode?)?.parentConnection()
            if (current != null) {
                result = current.onPostFling(consumed, available).packedValue
            }
        }
        return FlingVelocity(result)
    }

    /**
     * Only a parent can consume velocity before the fling; with no parent nothing is consumed and
     * a packed 0 is returned.
     */
    suspend fun dispatchPreFling(available: FlingVelocity): FlingVelocity {
        val parent = (primary as ScrollConnectionNode?)?.parentConnection()
        val result = if (parent == null) {
            0L
        } else {
            parent.onPreFling(available).packedValue
        }
        return FlingVelocity(result)
    }

    /**
     * The memoized function returns the same descriptor for equal requests, so repeated lookups of
     * one missing class reuse one descriptor.
     */
    fun getNotFoundClass(classId: ClassId, typeParametersCount: List<*>): ClassDescriptor {
        return (quaternary as MemoizedFunction).invoke(
            ClassRequest(
                classId,
                typeParametersCount
            )
        ) as ClassDescriptor
    }

    fun getCoroutineScope(): CoroutineScope? {
        // The producer in the third slot supplies the scope; a null scope goes through the
        // illegal-state helper and null is returned.
        val scope = (tertiary as Producer).invoke() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        Errors.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    /**
     * Fills a vector, created from initialValue on first use and kept in the third slot, with each
     * dimension's fling velocity at the given play time; the same vector object is returned on
     * every call.
     */
    fun getDecayVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var vector = tertiary as AnimVector?
        if (vector == null) {
            vector = initialValue.newInstance()
            tertiary = vector
        }
        val size = vector.size()
        var i = 0
        var current: AnimVector? = null
        while (true) {
            current = tertiary as AnimVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                Checks.uninitializedProperty("velocityVector")
                throw NullPointerException()
            }
            val carrier = primary as CallbackCarrier
            val velocity = initialVelocity.component(i)
            // Nanoseconds to whole milliseconds, e.g. 250000000 ns gives 250 ms, matching the
            // millisecond duration used below.
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (carrier.target as DecaySpline).flingInfo(velocity)
            val duration = info.duration
            val coefficient = SplineCurve.pointAt(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // Velocity equals the sign of the initial velocity times the curve coefficient times
            // distance divided by duration, times 1000 to turn per-millisecond into per-second;
            // e.g. coefficient 0.5, distance 500 and duration 250 give 1000.
            current.setComponent(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f, i)
            i++
        }
        if (current == null) {
            Checks.uninitializedProperty("velocityVector")
            throw NullPointerException()
        }
        return current
    }

    fun getModel(key: String, modelClass: ModelClass): Model {
        return synchronized(quaternary as LockToken) {
            // An existing model that the class accepts is returned as is, after its state handles
            // are attached when the factory carries a lifecycle.
            val existing = ((primary as ModelStore).models as LinkedHashMap<*, *>)[key] as Model?
            if (modelClass.isInstance(existing)) {
                val factory = secondary as ModelFactory
                if (factory is StateAwareFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        StateHandles.attachIfNeeded(existing!!, factory.stateRegistry!!, lifecycle)
                    }
                }
                return existing!!
            }
            val extras = MutableModelExtras(tertiary as ModelExtras)
            // The key is added to extras built from the defaults in the third slot, so the factory
            // can see which key it creates for.
            extras.values.put(ModelKeys.MODEL_KEY, key)
            val factory = secondary as ModelFactory
            // fall back to older factory entry points when newer ones are not implemented
            val created: Model = try {
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.createForClass(ClassMapping.javaClassOf(modelClass), extras)
                } catch (e1: AbstractMethodError) {
                    factory.createForClassLegacy(ClassMapping.javaClassOf(modelClass))
                }
            }
            val store = primary as ModelStore
            // Storing the new model returns whatever model was under the key before, e.g. one of
            // another class, and that model is cleared.
            val replaced = (store.models as LinkedHashMap<Any?, Any?>).put(key, created) as Model?
            replaced?.clear()
            created
        }
    }

    /**
     * True when this scope's key matches or when some ancestor, reached through the first slot,
     * contains it; a scope with no parent and another key gives false.
     */
    fun contains(key: ScopeKey): Boolean {
        if ((secondary as ScopeKey) != key) {
            val parent = primary as TaggedHolder?
            if (if (parent != null) !parent.contains(key) else true) {
                return false
            }
        }
        return true
    }

    fun isServiceRunning(): Boolean {
        // Since API 26 getRunningServices returns only the caller's own services, which is enough
        // for the app's own component; a pid of 0 means the service has no running process.
        return (primary as Context).getSystemService(ActivityManager::class.java)?.let { manager ->
            manager.getRunningServices(Int.MAX_VALUE).any {
                it.service == (secondary as ComponentName) && it.pid != 0
            }
        } ?: false
    }

    fun loadModules(modules: List<*>) {
        val flattened = LinkedHashSet<ModuleDef>()
        val stack = ModuleStack(ModuleList(modules))
        // depth-first flattening of included modules, visited in reverse order
        while (!stack.isEmpty()) {
            val module = stack.removeLast() as ModuleDef
            // add returns false for a module already flattened, which skips repeats and stops
            // include cycles.
            if (flattened.add(module)) {
                val included = module.includedModules
                // previous() walks the included list from the end, so the last included module is
                // pushed first and the first is popped next; e.g. A including B and C is flattened
                // as A, B, C.
                val iterator = ReversedList(included).iterator()
                while (true) {
                    val delegate = (iterator as ReversedIterator).delegate as ListIterator<*>
                    if (!delegate.hasPrevious()) {
                        break
                    }
                    val next = delegate.previous() as ModuleDef
                    if (!flattened.contains(next)) {
                        stack.addLast(next)
                    }
                }
            }
        }
        val registry = quaternary as InstanceRegistry
        val eagerInstances = registry.eagerInstances as ConcurrentHashMap<Any?, Any?>
        for (module in flattened) {
            for (entry in (module.mappings as Map<*, *>).entries) {
                val key = entry.key as String
                val factory = entry.value as InstanceFactory
                val definition = factory.beanDefinition
                val instances = registry.instances as ConcurrentHashMap<Any?, Any?>
                val existing = instances[key] as InstanceFactory?
                val level = Level.NONE
                // A key already mapped drops any eager factory with the same definition before the
                // new factory replaces the mapping.
                if (existing != null) {
                    definition.toString()
                    level.compareTo(Level.WARNING)
                    val match = eagerInstances.values.firstOrNull {
                        (it as SingleFactory).beanDefinition == definition
                    }
                    if ((match as SingleFactory?) != null) {
                        eagerInstances.remove(definition.hashCode())
                    }
                }
                definition.toString()
                level.compareTo(Level.DEBUG)
                // For the same key, later modules overwrite earlier ones.
                instances[key] = factory
            }
            for (eager in module.eagerInstances) {
                val factory = eager as SingleFactory
                // Eager factories are keyed by the definition's hash code, the same key the
                // removal above uses.
                eagerInstances[factory.beanDefinition.hashCode()] = factory
            }
        }
        val scopeRegistry = tertiary as ScopeRegistry
        for (module in flattened) {
            // Scope definitions from every flattened module are added only after all mappings are
            // registered.
            scopeRegistry.scopeDefinitions.addAll(module.scopes)
        }
    }

    fun readBody(body: ResponseBody): ByteArray {
        // With a limit, e.g. 1000: a 1001-byte body throws BodyTooLargeException, while a
        // 1000-byte body is read from the buffer.
        val limit = quaternary as Long?
        if (limit != null) {
            val source = body.bodySource()
            // requesting one byte beyond the limit tells whether the body is too large
            if (source.request(1L + limit)) {
                throw BodyTooLargeException(
                    "the body is over $limit bytes"
                )
            }
            // request returned false, so the whole body, no more than the limit, is already
            // buffered and is read out in full.
            val buffer = source.bufferView()
            return buffer.readBytes(buffer.byteCount)
        }
        val contentLength = body.contentLength()
        // Without a limit, a body of unknown length (-1) or up to Int.MAX_VALUE bytes is read
        // whole, and a declared length that differs from the bytes read raises IOException.
        if (contentLength <= 2147483647L) {
            val source = body.bodySource()
            val bytes = source.use { it.readAllBytes() }
            val length = bytes.size
            if (contentLength != -1L && contentLength != length.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length ($length) disagree")
            }
            return bytes
        }
        // Larger declared lengths cannot fit in one array and raise an IOException.
        throw IOException(
            "Cannot buffer entire body for content length: $contentLength"
        )
    }

    /**
     * The first thread to deliver a socket wins: its socket is kept and every other thread is
     * failed and interrupted, while sockets from later callers are closed. Each call counts the
     * latch down, and the latch and thread list must be set by an await before any call.
     */
    @Synchronized
    fun setSocket(winner: ConnectThread, socket: Socket) {
        if ((primary as CountDownLatch?) != null) {
            val threads = secondary as ArrayList<*>?
            if (threads != null) {
                if ((tertiary as Socket?) == null) {
                    tertiary = socket
                    for (item in threads) {
                        val thread = item as ConnectThread
                        if (thread !== winner) {
                            thread.failWith(InterruptedException())
                            thread.interrupt()
                        }
                    }
                } else {
                    // Errors on closing a discarded socket are ignored.
                    try {
                        socket.close()
                    } catch (e: IOException) {
                    }
                }
                (primary as CountDownLatch).countDown()
                return
            }
        }
        throw IllegalStateException("Cannot set socket before awaiting!")
    }

    /**
     * Parameter annotations are keyed by the member signature plus @ and the index, e.g. foo()V@0
     * for the first parameter; the list is created on first use and shared by later annotations on
     * that parameter.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, source: AnnotationSource): LoaderArgumentVisitor {
        val signature = primary as MemberSignature
        val parameterSignature = MemberSignature("${signature.signature}@$index")
        val state = quaternary as SharedState
        val entries = state.entries as HashMap<Any?, Any?>
        var list = entries[parameterSignature] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            entries[parameterSignature] = list
        }
        return (state.loader as AnnotationLoader).loadAnnotationIfNotSpecial(classId, source, list)
    }

    /**
     * Runs the cleanup action while ignoring its runtime exceptions, then resumes the continuation
     * normally with a CallFailure value, so the caller checks the result rather than catching.
     */
    override fun onFailure(
        call: HttpCall,
        e: IOException
    ) {
        try {
            (tertiary as () -> Any?).invoke()
        } catch (ignored: RuntimeException) {
        }
        (primary as CancellableContinuation<Any?>).resumeWith(Result.success(CallFailure(e)))
    }

    override fun visitEnd() {
        when (kind) {
            0.toByte() -> {
                // Kind 0 stores the member's annotations only when there are any, so members
                // without annotations add no entry.
                val list = secondary as ArrayList<Any?>
                if (list.isNotEmpty()) {
                    ((tertiary as SharedState).entries as HashMap<Any?, Any?>)[primary as MemberSignature] = list
                }
                return
            }
            3.toByte() -> {
                (tertiary as LoaderArgumentVisitor).visitEnd()
                ((quaternary as TaggedHolder).secondary as ArrayList<Any?>).add(
                    AnnotationConstant(CollectionsUtil.singleElement(secondary as ArrayList<*>) as AnnotationDescriptor)
                )
                return
            }
            else -> {
                val visitor = quaternary as LoaderArgumentVisitor
                val name = tertiary as Identifier
                val elements = secondary as ArrayList<Any?>
                // A parameter with that name turns the collected elements into a typed array
                // constant of the parameter's type.
                val parameter = DescriptorUtils.findParameter(name, visitor.annotationClass as ClassDescriptor)
                if (parameter != null) {
                    val arguments = visitor.arguments as HashMap<Any?, Any?>
                    val values = ListUtil.compactList(elements)
                    val type = parameter.type
                    arguments[name] = TypedArrayConstant(values, type)
                } else if ((visitor.annotationLoader as AnnotationLoader).isImplicitRepeatableContainer(visitor.targetClassId as ClassId) &&
                    name.asString() == "value"
                ) {
                    // unwrap the annotations held by an implicit repeatable container
                    val annotations = ArrayList<AnnotationConstant>()
                    // Only annotation elements are unwrapped; other elements, and array arguments
                    // under any other name, are dropped.
                    for (element in elements) {
                        if (element is AnnotationConstant) {
                            annotations.add(element)
                        }
                    }
                    val collected = visitor.collected as MutableCollection<Any?>
                    for (annotation in annotations) {
                        collected.add(annotation.descriptor as AnnotationDescriptor)
                    }
                }
                return
            }
        }
    }

    override fun getDurationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        // The duration is the longest of the per-dimension durations; e.g. dimensions of 300 ms
        // and 500 ms give 500 ms, and zero dimensions give 0.
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = maxOf(
                duration,
                (primary as AnimationList).get(i).durationNanos(
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                )
            )
        }
        return duration
    }

    /**
     * Closing the socket makes reads and writes blocked on it fail, which ends the connection for
     * source and sink alike.
     */
    override fun cancel() {
        (primary as Socket).close()
    }

    override fun source(): ByteSource {
        return tertiary as SocketSource
    }

    /**
     * Loads the nested annotation into a fresh list and wraps the visitor in a kind 3 holder
     * pointing back here, so the finished annotation ends up in this holder's element list.
     */
    override fun visitAnnotationElement(classId: ClassId): AnnotationArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val visitor = (primary as AnnotationLoader).loadAnnotation(
            classId,
            SourceElement.NO_SOURCE,
            arguments
        )
        return TaggedHolder(
            visitor,
            this,
            arguments
        )
    }

    override fun visitElement(value: Any?) {
        val arguments = secondary as ArrayList<Any?>
        val loader = primary as AnnotationLoader
        val name = tertiary as Identifier?
        var constant = ConstantFactory.createConstant(
            loader.constantModule,
            value
        )
        // An unsupported value becomes an error constant naming the argument instead of being
        // skipped, so the element count stays the same.
        if (constant == null) {
            constant = ErrorConstant(
                "Unsupported annotation argument: $name"
            )
        }
        arguments.add(constant)
    }

    /**
     * Kind 3 forwards single arguments to the nested annotation's visitor in the first slot; the
     * other visit methods below forward the same way.
     */
    override fun visit(
        name: Identifier,
        value: Any?
    ) {
        (primary as LoaderArgumentVisitor).visit(
            name,
            value
        )
    }

    override fun visitEnumElement(classId: ClassId, entryName: Identifier) {
        (secondary as ArrayList<Any?>).add(
            EnumConstant(
                classId,
                entryName
            )
        )
    }

    /**
     * Fills a vector, created from initialVelocity on first use and kept in the third slot, with
     * each dimension's velocity at the play time; the decay method uses the same slot, and the
     * same vector object is returned on every call.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var vector = tertiary as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            this.tertiary = vector
        }
        val size = vector.size()
        var i = 0
        var current: AnimVector? = null
        while (true) {
            current = tertiary as AnimVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                Checks.uninitializedProperty("velocityVector")
                throw NullPointerException()
            }
            current.setComponent(
                (primary as AnimationList).get(i).velocityAt(
                    playTimeNanos,
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                ),
                i
            )
            i++
        }
        if (current != null) {
            return current
        }
        Checks.uninitializedProperty("velocityVector")
        throw NullPointerException()
    }

    override fun visitClassLiteral(
        name: Identifier,
        literal: ClassLiteral
    ) {
        (primary as LoaderArgumentVisitor).visitClassLiteral(
            name,
            literal
        )
    }

    override fun onResponse(
        call: HttpCall,
        response: HttpResponse
    ) {
        // Cleanup runs once on every path before the continuation resumes, and its runtime
        // exceptions are ignored.
        val cleanup = tertiary as () -> Any?
        val continuation = primary as CancellableContinuation<Any?>
        val outcome: Any = try {
            // use closes the response whether reading succeeds or throws.
            response.use {
                val code = response.code
                val body = response.body
                val bytes = try {
                    readBody(body)
                } catch (e: ProtocolException) {
                    // An unexpected end of stream with no cause is rethrown as
                    // BodyCutShortException, keeping the original as its cause.
                    if (e.message == "unexpected end of stream" && e.cause == null) {
                        val cutShort: Throwable = BodyCutShortException("the connection ended before the body did")
                        cutShort.initCause(e)
                        throw cutShort
                    }
                    throw e
                }
                // The URL in the second slot goes into the raw response alongside the code and the
                // bytes.
                val url = secondary as String
                CallSuccess(RawResponse(code, bytes, url))
            }
        } catch (e: IOException) {
            // IO errors, which include a body that is too large, become a CallFailure value; any
            // other throwable resumes the continuation exceptionally.
            CallFailure(e)
        } catch (e: Throwable) {
            try {
                cleanup.invoke()
            } catch (ignored: RuntimeException) {
            }
            continuation.resumeWith(Result.failure(e))
            return
        }
        try {
            cleanup.invoke()
        } catch (ignored: RuntimeException) {
        }
        continuation.resumeWith(Result.success(outcome))
    }

    override fun visitArray(name: Identifier): AnnotationArrayArgumentVisitor {
        return (primary as LoaderArgumentVisitor).visitArray(name)
    }

    override fun visitEnum(
        name: Identifier,
        enumClassId: ClassId,
        entryName: Identifier
    ) {
        (primary as LoaderArgumentVisitor).visitEnum(
            name,
            enumClassId,
            entryName
        )
    }

    override fun visitNestedAnnotation(
        classId: ClassId,
        name: Identifier
    ): AnnotationArgumentVisitor {
        return (primary as LoaderArgumentVisitor).visitNestedAnnotation(
            classId,
            name
        )
    }

    /**
     * Same pattern as the velocity method, but the vector lives in the second slot and holds each
     * dimension's position at the play time.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var vector = secondary as AnimVector?
        if (vector == null) {
            vector = initialValue.newInstance()
            this.secondary = vector
        }
        val size = vector.size()
        var i = 0
        var current: AnimVector? = null
        while (true) {
            current = secondary as AnimVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                Checks.uninitializedProperty("valueVector")
                throw NullPointerException()
            }
            current.setComponent(
                (primary as AnimationList).get(i).positionAt(
                    playTimeNanos,
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                ),
                i
            )
            i++
        }
        if (current != null) {
            return current
        }
        Checks.uninitializedProperty("valueVector")
        throw NullPointerException()
    }

    /**
     * Fills a vector kept in the fourth slot with each dimension's end velocity; it does not
     * depend on play time.
     */
    override fun getEndVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var vector = quaternary as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            quaternary = vector
        }
        val size = vector.size()
        var i = 0
        var current: AnimVector? = null
        while (true) {
            current = quaternary as AnimVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                Checks.uninitializedProperty("endVelocityVector")
                throw NullPointerException()
            }
            current.setComponent(
                (primary as AnimationList).get(i).endVelocity(
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                ),
                i
            )
            i++
        }
        if (current != null) {
            return current
        }
        Checks.uninitializedProperty("endVelocityVector")
        throw NullPointerException()
    }

    override fun sink(): ByteSink {
        return quaternary as SocketSink
    }

    /**
     * Kind 0 loads member annotations into the list in the second slot, which visitEnd then stores
     * under the signature.
     */
    override fun visitAnnotation(classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor {
        return ((tertiary as SharedState).loader as AnnotationLoader).loadAnnotationIfNotSpecial(
            classId,
            source,
            secondary as ArrayList<Any?>
        )
    }

    override fun toString(): String {
        return when (kind) {
            7.toByte() -> {
                (primary as Socket).toString()
            }
            // Kind 13 prints the three byte arrays element by element and the type in quotes.
            13.toByte() -> {
                "SignInResult{" +
                        "publicKey=${Arrays.toString(primary as ByteArray?)}, " +
                        "signedMessage=${Arrays.toString(secondary as ByteArray?)}, " +
                        "signature=${Arrays.toString(tertiary as ByteArray?)}, " +
                        "signatureType='${quaternary as String?}'" +
                        "}"
            }
            25.toByte() -> {
                val config = secondary as ConnectionConfig
                val endpoint = config.endpoint
                // The peer comes from the endpoint itself or from a parameterized endpoint's peer.
                val peer: PeerEndpoint? = if (endpoint is PeerEndpoint) {
                    endpoint
                } else if (endpoint is ParameterizedEndpoint) {
                    endpoint.peer
                } else {
                    null
                }
                // The port comes from the peer, else from a port endpoint, else it is printed as
                // null.
                val port: Int? = if (peer != null) {
                    peer.port
                } else {
                    (endpoint as? PortEndpoint)?.portNumber
                }
                val parameterized = endpoint as? ParameterizedEndpoint
                val parameterCount = parameterized?.parameters?.size ?: 0
                // Only list and set inbound endpoints have a count; every other endpoint shows 0.
                val inboundCount = if (endpoint is InboundListEndpoint) {
                    endpoint.inboundList.size
                } else if (endpoint is InboundSetEndpoint) {
                    endpoint.inboundSet.size
                } else {
                    0
                }
                val attempt = primary as String
                val nodeType = config.protocol
                val host = endpoint?.host()
                // secrets are only reported as present or absent
                val privateKey = if (config.privateKey == null) "null" else "<redacted>"
                val uid = if (config.uid == null) "null" else "<redacted>"
                val connectionId = if (config.connectionId == null) "null" else "<redacted>"
                val clientAddress = if (peer?.clientAddress == null) "null" else "<redacted>"
                val serverId = config.serverId
                val serverName = tertiary as String
                val options = quaternary as StartOptions
                val builder = StringBuilder("StartRequest(attempt=")
                builder.append(attempt)
                builder.append(", nodeType=")
                builder.append(nodeType)
                builder.append(", host=")
                builder.append(host)
                builder.append(", port=")
                builder.append(port)
                builder.append(", privateKey=")
                builder.append(privateKey).append(", uid=").append(uid).append(", connectionId=")
                builder.append(connectionId).append(", clientAddress=").append(clientAddress).append(", parameters=")
                builder.append(parameterCount)
                builder.append(", inbounds=")
                builder.append(inboundCount)
                builder.append(", serverId=")
                builder.append(serverId).append(", serverName=").append(serverName).append(", options=")
                builder.append(options).append(")").toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun visitClassLiteralElement(literal: ClassLiteral) {
        (secondary as ArrayList<Any?>).add(
            ClassConstant(
                ClassLiteralHolder(literal)
            )
        )
    }

    /**
     * Converter factories are appended in call order; buildClient places them after the built-in
     * converter and before the platform defaults.
     */
    fun addConverterFactory(factory: ConverterFactory) {
        (secondary as ArrayList<Any?>).add(factory)
    }

    fun addInput(input: EventInput) {
        // Inputs are registered with priority -1, and only when track returns true.
        if ((quaternary as TrackingSet).track(input)) {
            (secondary as EventProcessor).register(
                this,
                input,
                -1
            )
        }
    }

    fun addPriorityInput(input: PriorityInput, priority: Int) {
        // Only 0 and 1 are accepted; e.g. 2 goes to the bad-argument helper and nothing is
        // registered.
        if (priority != 1 && priority != 0) {
            Errors.badArgument("Unsupported priority value: $priority")
            return
        }
        if ((quaternary as TrackingSet).track(input)) {
            (secondary as EventProcessor).register(
                this,
                input,
                priority
            )
        }
    }

    @Throws(GeneralSecurityException::class)
    fun addPrimitive(
        fullPrimitive: Any?,
        primitive: Any?,
        key: KeyEntry,
        isPrimary: Boolean
    ) {
        // A null map means the builder has already been built, so nothing more can be added.
        if ((secondary as ConcurrentHashMap<*, *>?) == null) {
            Errors.illegalState(
                "addPrimitive cannot be called after build"
            )
            return
        }
        if (fullPrimitive == null && primitive == null) {
            Failures.securityFailure("at least one of the `fullPrimitive` or `primitive` must be set")
            return
        }
        if (key.status() != KeyStatus.ENABLED) {
            Failures.securityFailure("only ENABLED key is allowed")
            return
        }
        val primitives = secondary as ConcurrentHashMap<Any?, Any?>
        val keyId = key.keyId()
        // RAW keys are parsed without an id requirement; every other prefix type requires the key
        // id.
        val idRequirement: Int? = if (key.outputPrefixType() == OutputPrefixType.RAW) null else keyId
        val parsedKey = KeyParser.GLOBAL.parseKey(
            SerializedKey.of(
                key.keyData().typeUrl(),
                key.keyData().value(),
                key.keyData().keyMaterialType(),
                key.outputPrefixType(),
                idRequirement
            )
        )
        // output prefix: one marker byte followed by the key id, or none
        val identifier: ByteArray = when (key.outputPrefixType().ordinal) {
            // Five bytes: one marker byte, then the key id as a big-endian int, e.g. marker 1 and
            // key id 7 give 1, 0, 0, 0, 7.
            1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId()).array()
            2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
            3 -> ByteArrays.EMPTY_PREFIX
            4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
            else -> {
                Failures.securityFailure("unknown output prefix type")
                return
            }
        }
        val entry = PrimitiveEntry(
            fullPrimitive,
            primitive,
            identifier,
            key.status(),
            key.outputPrefixType(),
            key.keyId(),
            key.keyData().typeUrl(),
            parsedKey
        )
        val entries = ArrayList<Any?>()
        entries.add(entry)
        val entryIdentifier = entry.identifier
        // The map key is built from a copy of the identifier bytes.
        val prefix = PrefixKey(Arrays.copyOf(entryIdentifier, entryIdentifier.size))
        // Entries with the same prefix accumulate: the first put stores a one-element list, and
        // when a list was already there it is replaced by the old entries plus this one, in
        // insertion order.
        val previous = primitives.put(prefix, Collections.unmodifiableList(entries)) as List<*>?
        if (previous != null) {
            val merged = ArrayList<Any?>()
            merged.addAll(previous)
            merged.add(entry)
            primitives.put(prefix, Collections.unmodifiableList(merged))
        }
        if (isPrimary) {
            // Only one primary is allowed; a second one reaches the illegal-state helper after its
            // entry is already in the map.
            if ((tertiary as PrimitiveEntry?) == null) {
                tertiary = entry
                return
            }
            Errors.illegalState("you cannot set two primary primitives")
        }
    }

    /** The re-entry point of SuspendResumeContinuation's frame: nothing builds that frame, and its step is not in this version. */
    fun computeDurationSuspend(since: Long, frame: Any?): Any? = FragmentCalls.missing("computeDurationSuspend")

    companion object {
        @JvmStatic
        fun registerHandler(dispatcher: TaggedHolder, handler: BackHandler) {
            // A handler is considered only when track returns true for it.
            if ((dispatcher.tertiary as TrackingSet).track(handler)) {
                val processor = dispatcher.secondary as EventProcessor
                if (handler.dispatcher == null) {
                    // New handlers go to the front of the list, so the most recently registered
                    // comes first.
                    processor.handlers.addFirst(handler)
                    handler.dispatcher = dispatcher
                    // The processor refreshes after the handler list and the handler's dispatcher
                    // change.
                    processor.refresh()
                    return
                }
                // A handler that already has a dispatcher is rejected and not added.
                Messages.reject(
                    "Handler '",
                    handler,
                    "' is already registered with a dispatcher"
                )
            }
        }
    }
}

/** The binding that [TaggedHolder.bind] makes: the bound VPN service is handed to the listener's client. */
class TunnelServiceConnection(@JvmField val holder: TaggedHolder, @JvmField val listener: CallbackCarrier) : android.content.ServiceConnection {
    override fun onServiceConnected(name: android.content.ComponentName?, binder: android.os.IBinder) =
        (listener.target as TunnelController).onBound(binder)

    override fun onServiceDisconnected(name: android.content.ComponentName?) = (listener.target as TunnelController).onUnbound()
}
