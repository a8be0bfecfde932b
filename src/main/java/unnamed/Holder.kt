/*
 * Keeps five untyped slots whose meaning is set by whichever constructor filled them, and every
 * other method reads the slots by casting them to the types its role expects. The constructors set
 * up these roles: a Koin instance request, five int arrays, a request builder, an awaiter registry
 * guarded by a lock and a packed counter, a key-value store that feeds state flows, a mirror
 * client built in one pass from a MirrorConfig, a float value pair, and a multi-paragraph text
 * measure. The bidi and caret methods expect a Layout and sorted paragraph end offsets in the
 * slots. Calling a method meant for one role on a holder set up for another can fail at a cast.
 * build() needs url() or the url property to have run first.
 */
package unnamed

import android.text.Layout
import android.text.TextUtils
import java.math.BigInteger
import java.net.Proxy
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec
import java.text.Bidi
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * The GraphScope methods forward to the GraphScope in first. refresh, fetch and close need the
 * slots filled by the MirrorConfig constructor.
 */
class Holder() : GraphScope, MirrorSource, Releasable {
    /**
     * Its type depends on the constructor, for example the Koin Scope, the registry lock, the
     * current value map, the request URL, the mirror logger or the Layout.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Delegates to the full constructor with no creator and no extras.
     */
    constructor(scope: Scope, qualifier: Qualifier?, type: KClass<*>) : this(scope, qualifier, type, null, null)

    constructor(
        scope: Scope,
        qualifier: Qualifier?,
        type: KClass<*>,
        creator: Creator?,
        extras: Extras?,
    ) : this() {
        first = scope
        second = qualifier
        third = type
        fourth = creator
        fifth = extras
        // Koin's debug tag names the type by its full name, which Koin caches on first use.
        type.getFullName()
    }

    /**
     * Kind 6 and kind 12 have their own branches, and every other value builds the awaiter
     * registry used by register and drain.
     */
    constructor(kind: Byte) : this() {
        when (kind.toInt()) {
            6 -> {
                // Five separate zero-filled arrays of ten ints each.
                first = IntArray(10)
                second = IntArray(10)
                third = IntArray(10)
                fourth = IntArray(10)
                fifth = IntArray(10)
            }

            12 -> {
                // the request's tags, by type (bind)
                fifth = TypedMap()
                // The request starts as GET with empty headers, no body in fourth and no URL in
                // first, so url() must run before build().
                second = "GET"
                third = HeadersBuilder()
            }

            else -> {
                // first is the lock that register and drain synchronize on, and second stays null
                // until onFirst fails. The counter starts at generation 0 with no awaiters, and
                // fourth and fifth are the two lists that drain swaps.
                first = Any()
                third = VersionCounter(0)
                fourth = SimpleList()
                fifth = SimpleList()
            }
        }
    }

    constructor(initial: Map<String, Any?>) : this() {
        // The caller's map is copied, so set() never writes into it. second starts empty, and
        // third and fourth hold per-key flows that set() updates.
        first = LinkedHashMap(initial)
        second = LinkedHashMap<String, Any?>()
        third = LinkedHashMap<String, MutableStateFlow<Any?>>()
        fourth = LinkedHashMap<String, MutableStateFlow<Any?>>()
        fifth = StateSaver(this, 2)
    }

    /**
     * The order of steps matters: the root keys go into second, the MirrorHttp stack into third,
     * the router into fourth and the repository into fifth. The cache needs router.scope, so the
     * router is built before it, and close(), refresh() and fetch() read these slots.
     */
    constructor(config: MirrorConfig) : this() {
        val settings = MirrorSettings()
        val logger = config.logger
        first = logger
        val agent = HttpUtils.userAgent(config.clientName)
        val rootKeys = config.rootKeys
        val keys = ArrayList<RSAPublicKey>()
        // Each key is tried as an X.509 SubjectPublicKeyInfo first and then as a bare PKCS#1 key.
        // A key that neither form accepts is logged and skipped, and construction goes on.
        rootKeys.forEachIndexed { index, bytes ->
            val copy = bytes.copyOf()
            var key: RSAPublicKey? = try {
                KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(copy)) as? RSAPublicKey
            } catch (e: GeneralSecurityException) {
                null
            } catch (e: RuntimeException) {
                null
            }
            if (key == null) {
                // Fall back to a bare PKCS#1 key: SEQUENCE { INTEGER modulus, INTEGER exponent }
                var parsed: RSAPublicKey? = null
                val outer = DerReader(copy)
                // 48 (0x30) is the DER SEQUENCE tag and 2 is the INTEGER tag. The offset check
                // rejects input that has bytes after the sequence.
                val sequence = outer.read(48)
                if (sequence != null && outer.offset == copy.size) {
                    val inner = DerReader(sequence)
                    val modulusBytes = inner.read(2)
                    if (modulusBytes != null) {
                        // BigInteger reads the bytes as two's complement, so {0x00, 0xC3} gives
                        // 195 and is kept, while {0xC3} gives -61 and is rejected. Zero is also
                        // rejected. An empty array is refused before the BigInteger constructor,
                        // which would throw on it.
                        val modulus = if (modulusBytes.isEmpty()) null else BigInteger(modulusBytes).takeIf { it.signum() > 0 }
                        if (modulus != null) {
                            val exponentBytes = inner.read(2)
                            if (exponentBytes != null) {
                                val exponent = if (exponentBytes.isEmpty()) null else BigInteger(exponentBytes).takeIf { it.signum() > 0 }
                                // The sequence must hold exactly the two integers, with nothing
                                // after the exponent.
                                if (exponent != null && inner.offset == sequence.size) {
                                    try {
                                        parsed = KeyFactory.getInstance("RSA")
                                            .generatePublic(RSAPublicKeySpec(modulus, exponent)) as? RSAPublicKey
                                    } catch (e: GeneralSecurityException) {
                                    } catch (e: RuntimeException) {
                                    }
                                }
                            }
                        }
                    }
                }
                key = parsed
            }
            if (key == null) {
                // The index is shown 1-based, so a bad second key out of three logs "2 of 3".
                logger.log(
                    LogLevel.WARN,
                    "mirror",
                    "root CA key ${index + 1} of ${rootKeys.size} is not an RSA public key; it is not used",
                )
            } else {
                keys.add(key)
            }
        }
        // This list may be empty. The router only learns whether it has any keys.
        second = keys
        val socketFactory = config.socketFactory
        val dns = config.dns
        val dispatcher = RequestDispatcher()
        // The current limit is read under the dispatcher's own monitor and then applied again
        // through applyLimit.
        val maxRequests = synchronized(dispatcher) {
            dispatcher.maxRequests
        }
        dispatcher.applyLimit(maxRequests)
        val builder = HttpClientBuilder()
        builder.dispatcher = dispatcher
        val proxy = Proxy.NO_PROXY
        // routeCache is reset whenever the proxy, socket factory or DNS differs from the builder's
        // current value. The same check is repeated for each of them below.
        if (proxy != builder.proxy) {
            builder.routeCache = null
        }
        builder.proxy = proxy
        // The base client does no retries and follows no redirects, and the call, read and write
        // timeouts are all set to 0 ms.
        builder.retryOnFailure = false
        builder.followRedirects = false
        builder.followSslRedirects = false
        val unit = TimeUnit.MILLISECONDS
        builder.callTimeout(0L, unit)
        builder.readTimeoutMillis = TimeoutChecks.toMillis(0L, unit)
        builder.writeTimeoutMillis = TimeoutChecks.toMillis(0L, unit)
        builder.interceptors.add(StandardInterceptor.BASE)
        if (socketFactory != null) {
            // Throws IllegalArgumentException for an SSLSocketFactory. Only a plain socket factory
            // is accepted here.
            require(socketFactory !is SSLSocketFactory) { "socketFactory instanceof SSLSocketFactory" }
            if (socketFactory != builder.socketFactory) {
                builder.routeCache = null
            }
            builder.socketFactory = socketFactory
        }
        if (dns != null) {
            if (dns != builder.dns) {
                builder.routeCache = null
            }
            builder.dns = dns
        }
        val baseClient = HttpClient(builder)
        // The mirror client starts from the base client's settings, turns off event listeners and
        // adds the MIRROR interceptor.
        val mirrorBuilder = baseClient.newBuilder()
        mirrorBuilder.listenerFactory = EventListenerFactories.NONE
        mirrorBuilder.interceptors.add(StandardInterceptor.MIRROR)
        val mirrorClient = HttpClient(mirrorBuilder)
        val hooks = LazyRef(ClientHooks(this, 28))
        val ioDispatcher = settings.ioDispatcher
        val timeout = config.timeout
        // This dispatcher is separate from the base client's one and allows at most 256 requests.
        val limits = RequestDispatcher()
        synchronized(limits) {
            limits.maxRequests = 256
        }
        limits.configure()
        limits.applyLimit(256)
        val http = MirrorHttp(mirrorClient, hooks, ioDispatcher, timeout, limits)
        third = http
        val baseUrl = config.baseUrl
        // urlHash is the lowercase hex SHA-256 of the base URL text in UTF-8, two characters per
        // byte, 64 in all. For byte 0xAB (-85 as a Byte), masking with 0xff gives 171: the high
        // nibble 10 maps to 'a' and the low nibble 11 maps to 'b'. Without the mask, the shift
        // would sign-extend negative bytes.
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = baseUrl.text.toByteArray(Charsets.UTF_8)
        val hash = digest.digest(bytes)
        val chars = CharArray(hash.size shl 1)
        var index = 0
        for (b in hash) {
            val position = index shl 1
            chars[position] = "0123456789abcdef"[(b.toInt() and 0xff) ushr 4]
            chars[position + 1] = "0123456789abcdef"[b.toInt() and 0xf]
            index++
        }
        val urlHash = String(chars)
        val mirrorsUrl = config.baseUrl.newBuilder()
        // The first candidate is the base URL with "mirrors" pushed onto its builder. The extra
        // mirrors follow in their configured order.
        mirrorsUrl.push("mirrors", 0, 7, false, false)
        val candidates = listOf(mirrorsUrl.build()) + config.extraMirrors
        // Only the exact scheme "http" counts as plain HTTP.
        val plainHttp = baseUrl.scheme == "http"
        val probeTimeout = config.timeout
        val probe = MirrorListFetcher(http, agent, probeTimeout)
        val connectionStore = config.connectionStore
        val selector = MirrorListResolver(
            ArrayList(candidates),
            plainHttp,
            probe,
            connectionStore,
            urlHash,
            settings.ioDispatcher,
            logger,
            probeTimeout.milliseconds,
        )
        val origin = OriginFetcher(http, config.baseUrl, agent, probeTimeout, logger)
        // The router gets a flag that is true only when at least one root key parsed.
        val router = MirrorRouter(selector, origin, keys.isNotEmpty(), config.networkState, settings, logger)
        fourth = router
        val cachePolicy = CachePolicy(config.cacheStore, settings.cacheDuration)
        val binding = HttpBinding(http, 7)
        val cache = MirrorListCache(
            selector,
            true,
            urlHash,
            settings.selectionPolicy,
            config.networkState,
            router.scope,
            settings.workDispatcher,
            logger,
        )
        // refresh() and fetch() read this repository and run their work on its
        // settings.workDispatcher.
        fifth = MirrorRepository(
            config.baseUrl,
            config.timeout,
            agent,
            config.listener,
            cachePolicy,
            router,
            binding,
            cache,
            settings,
            logger,
        )
    }

    /**
     * third and fourth both hold the same source, so primaryValue() and secondaryValue() read the
     * same value until one of them is replaced.
     */
    constructor(owner: ValueOwner, spec: ValueSpec, source: FloatSource<*>) : this() {
        first = owner
        second = spec
        third = source
        fourth = source
        fifth = ValueTracker(this, spec)
    }

    /**
     * Splits the text into paragraphs by its paragraph styles and builds a ParagraphMeasure for
     * each one, stored in fifth as ParagraphInfo with absolute bounds. The two intrinsic widths in
     * third and fourth are computed lazily without synchronization.
     */
    constructor(
        text: StyledText,
        style: TextStyle,
        placeholders: List<SpanRange<*>>,
        density: Density,
        fontResolver: FontResolver,
        enabled: Boolean,
    ) : this() {
        first = text
        second = placeholders
        third = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidth(this, 0))
        fourth = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidth(this, 1))
        val defaultParagraph = style.paragraphStyle
        val emptyText = StyledTexts.EMPTY
        val paragraphStyles = text.paragraphStyles
        val content = text.text
        val none = emptyList<Nothing>()
        // Text without paragraph styles uses the empty list, so it becomes one default paragraph,
        // or a single empty one.
        val sorted: List<SpanRange<ParagraphStyle>> =
            if (paragraphStyles != null) paragraphStyles.sortedWith(StartComparator(9)) as List<SpanRange<ParagraphStyle>> else none
        // Split overlapping paragraph styles into consecutive, non-overlapping ranges
        val normalized = ArrayList<SpanRange<ParagraphStyle>>()
        val stack = ArrayDeque<SpanRange<ParagraphStyle>>()
        var position = 0
        for (index in 0 until sorted.size) {
            val original = sorted[index]
            // Each style is merged over the default paragraph style before it is placed.
            val range = SpanRange(defaultParagraph.merge(original.item), original.start, original.end, original.tag)
            val item = range.item
            val end = range.end
            val start = range.start
            // position is the end of the output emitted so far, and stack holds the ranges still
            // open, with the innermost last. The gap up to start is filled with the default style
            // when nothing is open. Otherwise it is filled with the top range's style, up to start
            // or up to the top's end, and every range ending there is popped. Example with length
            // 10, A over [0,10) and B over [2,5): the output is [0,2) A, [2,5) A+B and [5,10) A.
            while (position < start) {
                if (stack.isEmpty()) {
                    normalized.add(SpanRange(position, start, defaultParagraph))
                    position = start
                    break
                }
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    normalized.add(SpanRange(position, start, topItem))
                    position = start
                    continue
                }
                normalized.add(SpanRange(position, topEnd, topItem))
                position = top.end
                while (stack.isNotEmpty() && position == stack.last().end) {
                    stack.removeLast()
                }
            }
            val last = stack.lastOrNull()
            if (last != null) {
                val lastEnd = last.end
                val lastItem = last.item
                val lastStart = last.start
                // A range with the same bounds as the open one is merged into it instead of being
                // nested.
                if (lastStart == start && lastEnd == end) {
                    stack.removeLast()
                    stack.addLast(SpanRange(start, end, lastItem.merge(item)))
                } else if (lastStart == lastEnd) {
                    normalized.add(SpanRange(lastStart, lastEnd, lastItem))
                    stack.removeLast()
                    stack.addLast(SpanRange(start, end, item))
                } else {
                    // A nested range must not end past the range that encloses it. A partial
                    // overlap is reported through SpanErrors.overlapping().
                    if (lastEnd < end) {
                        SpanErrors.overlapping()
                    }
                    stack.addLast(SpanRange(start, end, lastItem.merge(item)))
                }
            } else {
                stack.addLast(SpanRange(start, end, item))
            }
        }
        // Closes the ranges still open, emitting each one up to its end.
        while (position <= content.length && stack.isNotEmpty()) {
            val top = stack.last()
            val topItem = top.item
            val topEnd = top.end
            normalized.add(SpanRange(position, topEnd, topItem))
            while (stack.isNotEmpty() && topEnd == stack.last().end) {
                stack.removeLast()
            }
            position = topEnd
        }
        if (position < content.length) {
            normalized.add(SpanRange(position, content.length, defaultParagraph))
        }
        // Empty text with no styles still yields one paragraph, [0,0).
        if (normalized.isEmpty()) {
            normalized.add(SpanRange(0, 0, defaultParagraph))
        }
        val infos = ArrayList<ParagraphInfo>(normalized.size)
        for (index in 0 until normalized.size) {
            val range = normalized[index]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) content.substring(start, end) else ""
            var annotations = StyledTexts.annotationsInRange(text, start, end, RangeFilter(25))
            if (annotations == null) {
                annotations = none
            }
            val paragraph = StyledText(paragraphText, annotations)
            var paragraphStyle = range.item
            // A direction of 0 takes the default paragraph's direction.
            if (paragraphStyle.direction == 0) {
                paragraphStyle = ParagraphStyle(
                    paragraphStyle.alignment,
                    defaultParagraph.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platformOptions,
                    paragraphStyle.lineHeightOptions,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphenation,
                    paragraphStyle.motion,
                )
            }
            val paragraphTextStyle = TextStyle(style.spanStyle, defaultParagraph.merge(paragraphStyle))
            val spans = paragraph.annotations ?: none
            val allPlaceholders = second as List<SpanRange<*>>
            val localPlaceholders = ArrayList<SpanRange<*>>(allPlaceholders.size)
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[placeholderIndex]
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // A placeholder that touches a paragraph must lie fully inside it, and its offsets
                // are made relative to the paragraph. In paragraph [5,12), the placeholder [7,8)
                // becomes [2,3), while [4,6) is rejected.
                if (StyledTexts.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Preconditions.throwIllegalArgument("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(SpanRange(placeholderStart - start, placeholderEnd - start, placeholder.item))
                }
            }
            val measure = ParagraphMeasure(
                paragraphText,
                paragraphTextStyle,
                spans,
                localPlaceholders,
                fontResolver,
                density,
                enabled,
            )
            infos.add(ParagraphInfo(measure, start, end))
        }
        fifth = infos
    }

    /**
     * Used by the key-value store role. Keys without a flow in third or fourth only update the
     * map. Keys with flows also push the value to those collectors.
     */
    fun set(key: String, value: Any?) {
        (first as LinkedHashMap<String, Any?>).put(key, value)
        val flow = (third as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
        if (flow != null) {
            flow.value = value
        }
        val mutableFlow = (fourth as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
        if (mutableFlow != null) {
            mutableFlow.value = value
        }
    }

    fun bind(type: Class<*>, value: Any?) {
        val kClass = type.kotlin
        // put returns the map to keep, and the result replaces fifth.
        fifth = (fifth as TypedMap).put(value, kClass)
    }

    /** The request's URL (request builders). */
    var url: HttpUrl?
        get() = first as HttpUrl?
        set(value) {
            first = value
        }

    /** The request's headers (request builders). */
    var headers: Any?
        get() = third
        set(value) {
            third = value
        }

    /**
     * Goes through the same checks as method().
     */
    fun setMethod(method: String, body: RequestBody?) = method(method, body)

    /** The request built so far (request builders). */
    fun build(): Request2 =
        Request2(first as HttpUrl, second as String, (third as HeadersBuilder).toMap(), (fourth as RequestBody?)?.bytes())

    fun url(url: String) {
        var target = url
        // WebSocket schemes are requested over plain HTTP(S)
        if (target.startsWith("ws:", ignoreCase = true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", ignoreCase = true)) {
            target = "https:" + target.substring(4)
        }
        val builder = UrlBuilder()
        builder.parse(null, target)
        first = builder.build()
    }

    override suspend fun refresh() {
        val repository = fifth as MirrorRepository
        withContext(repository.settings.workDispatcher, RefreshTask(repository, null))
    }

    /**
     * Closes the nested scope in second first. Then it records the last element of fifth under key
     * in the payload of third, so fifth must not be empty.
     */
    override fun end() {
        (second as GraphScope).end()
        val target = third as Composite
        val key = fourth as GraphKey
        val ref = ElementRef((fifth as ArrayList<*>).last() as Element)
        (target.payload as HashMap<GraphKey, ElementRef>)[key] = ref
    }

    /** Releasable: none of this holder's roles keeps anything to dispose of. */
    override fun dispose() {
    }

    /**
     * Puts a fresh session in place under http.lock, so later callers get the new one. The old
     * session's connection store is cleared after the lock is released, and then the router is
     * closed.
     */
    override fun close() {
        val http = third as MirrorHttp
        val session = synchronized(http.lock) {
            val previous = http.session
            http.session = Composite(http.client, http.requestDispatcher, http.coroutineDispatcher)
            previous
        }
        (session.payload as ConnectionStore).clear()
        (fourth as MirrorRouter).close()
    }

    override suspend fun fetch(request: MirrorRequest, headers: Map<String, String>): Any? {
        val repository = fifth as MirrorRepository
        return withContext(repository.settings.workDispatcher, FetchTask(repository, request, headers, null))
    }

    fun addMapper(mapper: Mapper, type: Class<*>) {
        (second as ArrayList<TypePair>).add(TypePair(mapper, type))
    }

    fun addFetcherFactory(factory: FetcherFactory<*>, type: Class<*>) {
        (fourth as ArrayList<TypePair>).add(TypePair(factory, type))
    }

    override fun put(key: GraphKey, value: Any?) {
        (first as GraphScope).put(key, value)
    }

    /**
     * Under the lock, a registry that has already failed fails the awaiter at once and returns
     * Handles.NONE. Otherwise the awaiter count goes up and the awaiter is added. Only the
     * registration that raises the count to 1 runs onFirst, and it does so after the lock is
     * released. The returned handle carries the generation seen at registration, for use by
     * AwaiterRemoval.
     */
    fun register(awaiter: FrameAwaiter, onFirst: () -> Unit): kotlinx.coroutines.DisposableHandle {
        val generation = IntBox()
        generation.element = -1
        var isFirst = false
        synchronized(first as Any) {
            val failure = second as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return Handles.NONE
            }
            // Low 27 bits count the awaiters, the four bits above them hold the generation
            val counter = third as VersionCounter
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // Example: the counter 0x08000002 means generation 1 with two awaiters. The next
            // value, 0x08000003, is not first and records generation 1.
            isFirst = (0x7ffffff and next) == 1
            generation.element = (next ushr 27) and 0xf
            (fourth as SimpleList).add(awaiter)
        }
        if (isFirst) {
            try {
                onFirst()
            } catch (e: Throwable) {
                // Only the first failure is kept. Every pending awaiter is failed and dropped, and
                // the count resets to zero under the next generation.
                synchronized(first as Any) {
                    if (second as Throwable? == null) {
                        second = e
                        val awaiters = fourth as SimpleList
                        val items = awaiters.content
                        val count = awaiters.size
                        for (i in 0 until count) {
                            (items[i] as FrameAwaiter).fail(e)
                        }
                        (fourth as SimpleList).clear()
                        val counter = third as VersionCounter
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return ActionHandle(AwaiterRemoval(awaiter, this, generation, 3))
    }

    /**
     * Results are cached per paragraph, and processed marks which entries are valid, including
     * cached nulls. The result is null when the text needs no bidi or forms a single run.
     * paragraphIndex must be within the paragraph arrays.
     */
    fun paragraphBidi(paragraphIndex: Int): Bidi? {
        val layout = first as Layout
        val paragraphEnds = second as ArrayList<Int>
        val cache = third as ArrayList<Bidi?>
        val processed = fourth as BooleanArray
        if (processed[paragraphIndex]) {
            return cache[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]
        val end = paragraphEnds[paragraphIndex]
        val length = end - start
        val buffer = fifth as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        val bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A paragraph direction of -1 (Layout right-to-left) maps to Bidi flag 1
            // (right-to-left base), and anything else maps to 0.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1) 1 else 0
            val created = Bidi(chars, 0, null, 0, length, flags)
            bidi = if (created.runCount == 1) null else created
        } else {
            bidi = null
        }
        cache[paragraphIndex] = bidi
        processed[paragraphIndex] = true
        // A returned Bidi keeps a reference to its chars, so that array must not be reused
        var nextBuffer: CharArray? = chars
        if (bidi != null) {
            // When chars is the cached buffer, the cached buffer is dropped. A buffer that was
            // newly allocated is never cached here.
            val previous = fifth as CharArray?
            nextBuffer = if (chars === previous) null else previous
        }
        fifth = nextBuffer
        return bidi
    }

    override fun attach(key: GraphKey, attribute: Attribute) {
        (first as GraphScope).attach(key, attribute)
    }

    /**
     * A CacheControl that renders as an empty string removes the header instead of setting it
     * empty.
     */
    fun cacheControl(cacheControl: CacheControl) {
        val value = cacheControl.toString()
        val headers = third as HeadersBuilder
        if (value.length == 0) {
            headers.removeAll("Cache-Control")
            return
        }
        headers.set("Cache-Control", value)
    }

    override fun node(key: GraphKey): NodeScope {
        return (first as GraphScope).node(key)
    }

    override fun connect(from: GraphKey, relation: Relation, to: GraphKey) {
        (first as GraphScope).connect(from, relation, to)
    }

    /**
     * Runs the initializer from fifth in the context held in third, with no previous result.
     */
    suspend fun runInitializer() {
        val initializer = fifth as Initializer
        val previous: InitResult? = null
        val context = third as CoroutineContext
        withContext(context, InitTask(initializer, previous, this, null))
    }

    override fun nested(relation: Relation, key: GraphKey): GraphScope {
        return (first as GraphScope).nested(relation, key)
    }

    /**
     * Swaps the two lists, so new registrations go to an empty list while the old one is drained.
     * The generation is bumped and the count reset to zero; for example, 0x08000003 becomes
     * 0x10000000. action runs for each awaiter while the lock is still held.
     */
    fun drain(action: (Any?) -> Unit) {
        synchronized(first as Any) {
            val current = fourth as SimpleList
            fourth = fifth as SimpleList
            fifth = current
            val counter = third as VersionCounter
            var value: Int
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, ((((value ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val count = current.size
            for (i in 0 until count) {
                action(current.get(i))
            }
            current.clear()
        }
    }

    fun horizontalAt(offset: Int, primary: Boolean): Float {
        val layout = first as Layout
        var position = offset
        // An offset past its line's end is clamped to that end before it is measured.
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
        if (position > lineEnd) {
            position = lineEnd
        }
        if (primary) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    /**
     * Returns true as soon as any paragraph needs remeasuring, and false for an empty list.
     */
    fun needsRemeasure(): Boolean {
        val infos = fifth as ArrayList<ParagraphInfo>
        for (i in 0 until infos.size) {
            if (infos[i].measure.needsRemeasure()) {
                return true
            }
        }
        return false
    }

    /**
     * Offsets strictly inside a line, downstream lookups, and the very start or end of the text go
     * straight to horizontalAt. Upstream offsets at a line boundary are placed by using the visual
     * order of the line's bidi runs, or else by the line's left or right edge.
     */
    fun horizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = first as Layout
        if (!upstream) {
            return horizontalAt(offset, primary)
        }
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalAt(offset, primary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = paragraphIndex(offset, upstream)
            var rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
            val visibleEnd = trimTrailingWhitespace(lineEnd, lineStart)
            val start = paragraphStart(paragraph)
            val relativeStart = lineStart - start
            val relativeEnd = visibleEnd - start
            val bidi = paragraphBidi(paragraph)
            val lineBidi = bidi?.createLineBidi(relativeStart, relativeEnd)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = Array(runCount) { i ->
                    BidiRun(
                        lineBidi.getRunStart(i) + lineStart,
                        lineBidi.getRunLimit(i) + lineStart,
                        lineBidi.getRunLevel(i) % 2 == 1,
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount) { i -> lineBidi.getRunLevel(i).toByte() }
                // Reorders runs in place into visual order, so index 0 is the leftmost run and
                // adjacent indices are visual neighbours.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    val runIndex = runs.indexOfFirst { it.start == offset }
                    val run = runs[runIndex]
                    if (primary || rtl == run.isRtl) {
                        rtl = !rtl
                    }
                    if (runIndex == 0 && rtl) {
                        return layout.getLineLeft(line)
                    }
                    if (runIndex == runCount - 1 && !rtl) {
                        return layout.getLineRight(line)
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                }
                // An offset in trailing whitespace is mapped to the end of the visible text, so it
                // matches a run's end.
                val target = if (offset > visibleEnd) trimTrailingWhitespace(offset, lineStart) else offset
                val runIndex = runs.indexOfFirst { it.end == target }
                val run = runs[runIndex]
                if (!primary && rtl != run.isRtl) {
                    rtl = !rtl
                }
                if (runIndex == 0 && rtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !rtl) {
                    return layout.getLineRight(line)
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end)
            }
            // Without mixed runs, the side is picked from the paragraph direction and the
            // direction of the line's first character.
            val startRtl = layout.isRtlCharAt(lineStart)
            if (primary || rtl == startRtl) {
                rtl = !rtl
            }
            if (if (offset == lineStart) rtl else !rtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return horizontalAt(offset, primary)
    }

    fun secondaryValue(): Float {
        // Throws if the source's value is not a Number.
        return ((fourth as FloatSource<*>).value as Number).toFloat()
    }

    fun primaryValue(): Float {
        return ((third as FloatSource<*>).value as Number).toFloat()
    }

    /**
     * second holds ascending paragraph end offsets. An offset equal to an end belongs to the next
     * paragraph, unless upstream is set. With ends [5,12], offset 5 gives 1, or 0 when upstream,
     * and offset 7 turns search result -2 into 1.
     */
    fun paragraphIndex(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = second as ArrayList<Int>
        var index = paragraphEnds.binarySearch(offset)
        if (index < 0) {
            index++
            index = -index
        } else {
            index++
        }
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return index
    }

    fun paragraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return (second as ArrayList<Int>)[paragraphIndex - 1]
    }

    /**
     * Walks back past spaces, newlines and Unicode space separators, except U+2007, and never goes
     * below start. With "ab  " from 0 to 4, the result is 2.
     */
    fun trimTrailingWhitespace(end: Int, start: Int): Int {
        var position = end
        while (position > start) {
            val ch = (first as Layout).text[position - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') && ch != '\u205f' &&
                ch != '\u3000'
            ) {
                return position
            }
            position--
        }
        return position
    }

    /**
     * The method must be non-empty. POST, PUT, PATCH, PROPPATCH, QUERY and REPORT need a body, and
     * a body is only allowed where HttpMethods.permitsRequestBody says so. Both values are stored
     * only after the checks pass.
     */
    fun method(method: String, body: RequestBody?) {
        require(method.length > 0) { "method.isEmpty() == true" }
        if (body == null) {
            require(
                !(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT"),
            ) { "method $method must have a request body." }
        } else {
            require(HttpMethods.permitsRequestBody(method)) { "method $method must not have a request body." }
        }
        second = method
        fourth = body
    }

    /**
     * Checks done once without the mutex, then again under it, so the initializer runs at most
     * once per success. If runInitializer throws, done stays incomplete and the next call retries.
     */
    suspend fun ensureInitialized() {
        val done = second as CompletableDeferred<Unit>
        if (done.isCompleted) {
            return
        }
        val mutex = first as Mutex
        mutex.withLock {
            if (!done.isCompleted) {
                runInitializer()
                done.complete(Unit)
            }
        }
    }

    /*
     * The app's tunnel configuration (ComposeStrategy.buildConfig): the SDK's client config, the
     * app's name and description, the activity the notification opens, and the node types the
     * VPN service may use.
     */
    lateinit var config: MirrorConfig

    lateinit var title: String

    lateinit var description: String

    @JvmField
    var contentIntent: android.app.PendingIntent? = null

    lateinit var transports: Set<ConnectionProtocol>
}
