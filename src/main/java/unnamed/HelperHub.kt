/*
 * Groups unrelated helpers behind several listener and provider interfaces, with the kind byte
 * choosing what toString prints. Typeface lookups all go through createFromName. createTypeface
 * first tries a family name with a weight suffix, then falls back to the bare shape name when that
 * lookup only yields a default typeface. sendRequest may fetch a device token through fetchToken
 * on the given dispatcher, checks the payload and every caller header, then packs the header block
 * into a PreparedRequest. It returns null at the first rejected input. onResult and
 * onCompressedProfile log installer outcomes under one tag.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.datastore.core.CorruptionException
import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HelperHub : Levelled, CorruptionFallback, TypefaceProvider, DefaultTypefaceSource, InstallResultListener, DiagnosticListener {

    /**
     * Each constructor fixes this: 14 for the no-argument one, 20 for the holder one, or the byte
     * passed in.
     */
    @JvmField
    val kind: Byte

    companion object {
        @JvmStatic
        fun createFromName(name: String?, token: ColorToken, styleCode: Int): Typeface? {
            // The shared default is returned only for style code 0 with a NORMAL token and no
            // name. Every other combination goes through resolveStyle, so a null name with a
            // non-NORMAL token yields defaultFromStyle of the resolved style.
            if (styleCode == 0 && token == ColorToken.NORMAL && (name == null || name.isEmpty()))
                return Typeface.DEFAULT
            val style = TypefaceStyles.resolveStyle(styleCode, token)
            // A non-empty name picks a family by name; otherwise the platform default family is
            // used in the resolved style.
            return if (name != null && name.isNotEmpty()) Typeface.create(name, style) else Typeface.defaultFromStyle(style)
        }

        @JvmStatic
        fun findByKey(key: String): ConnectionProtocol? {
            // Scans in declaration order and returns the first protocol whose key equals the
            // argument, or null when none does.
            for (connectionProtocol in ConnectionProtocol.values())
                if (connectionProtocol.key == key)
                    return connectionProtocol
            return null
        }

        @JvmStatic
        fun fromString(content: String): RequestBody {
            // The text is copied into a fresh buffer and parsed with the second flag false.
            val buffer = StringBuilderLike()
            buffer.append(content)
            return BodyParser.parse(buffer, false)
        }

        @JvmStatic
        fun fromFile(file: File): RequestBody {
            return fromString(file.toString())
        }

        @JvmStatic
        fun levelFor(usage: Double): PresenceStatus = when {
            // Upper bounds are exclusive, so 0.5 gives Busy and 0.8 gives AlmostFull. Negative
            // values fall into Light, values above 1 into AlmostFull, and NaN fails both
            // comparisons and lands in AlmostFull.
            usage < 0.5 -> PresenceStatus.Light
            usage < 0.8 -> PresenceStatus.Busy
            else -> PresenceStatus.AlmostFull
        }

        @JvmStatic
        fun newSession(
            context: android.content.Context?,
            entry: ClassEntry,
            income: Bundle?,
            state: LifecycleState,
            counter: ModuleDescriptor,
        ): ResolutionContext {
            // Each session gets a fresh random UUID string as its id, and the last constructor
            // argument is null.
            val uuid = UUID.randomUUID().toString()
            return ResolutionContext(context, entry, income, state, counter, uuid, null)
        }
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor() {
        kind = 14
        TreeMap<String, Any?>(String.CASE_INSENSITIVE_ORDER).clear()
    }

    constructor(holder: MutableStringHolder) {
        kind = 20
        ConcurrentHashMap<Any, Any>(3, 1f, 2)
    }

    /**
     * Rethrows the corruption error instead of supplying a replacement value, so the read that hit
     * it fails.
     */
    override fun onCorruption(e: CorruptionException): Any = throw e

    override fun createTypeface(shape: ShapeToken, token: ColorToken, styleCode: Int): Typeface? {
        var str = shape.name
        // Integer division buckets the weight by hundreds. For example, 150 gives 1 and "-thin",
        // 250 gives "-light", 500 gives "-medium" and 900 gives "-black". Buckets 4, 6 and 7, and
        // anything above 10 or below 0, add no suffix.
        val num = token.weight / 100
        if (num in 0..1)
            str += "-thin"
        else if (num in 2..3)
            str += "-light"
        else if (num == 5)
            str += "-medium"
        else if (num in 8..10)
            str += "-black"
        // The name can be empty only when the shape name is empty and no suffix applied; in that
        // case the fallback below handles it.
        val typeface: Typeface? = if (str.isNotEmpty()) {
            val created = createFromName(str, token, styleCode)
            // A named lookup that equals the default family in the resolved style, or the nameless
            // default, is turned into null so the bare shape name is tried next.
            when (created) {
                Typeface.create(Typeface.DEFAULT, TypefaceStyles.resolveStyle(styleCode, token)) ->
                    null
                createFromName(null, token, styleCode) ->
                    null
                else ->
                    created
            }
        } else {
            null
        }
        // On fallback the same token and style code are reused with the unsuffixed shape name.
        return typeface ?: createFromName(shape.name, token, styleCode)
    }

    /**
     * The name is null, so this is the default family in the resolved style, or Typeface.DEFAULT
     * when the style code is 0 and the token is NORMAL.
     */
    override fun getTypeface(styleCode: Int, token: ColorToken): Typeface? = createFromName(null, token, styleCode)

    override fun onResult(code: Int, data: Serializable) {
        var message = ""
        // Code 9 and any code outside 1 to 11 leave the message empty, and it is still logged.
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // For codes 6, 7 and 8 the data is cast to Throwable, so those codes need a Throwable
        // payload or the cast throws.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getLevel(): Int = R.id.end

    /**
     * Reads the builder stored at the offset and, when it is not mutable, swaps in a larger copy.
     * The cast to ArrayShapeBuilder means the field must hold that type.
     */
    fun getOrInitField(offset: Long, obj: Any): ShapeBuilder {
        var list = UnsafeAccess.getObject(offset, obj) as ShapeBuilder
        if (!(list as ArrayShapeBuilder).isMutable) {
            val builder = list as ArrayShapeBuilder
            val size = builder.size
            // grow to twice the size, or to 10 when empty
            list = builder.copyWithCapacity(if (size == 0) 10 else size shl 1)
            // The copy is written back at the same offset, so the next call finds it mutable and
            // returns it as is.
            UnsafeAccess.putObject(offset, obj, list)
        }
        return list
    }

    override fun toString(): String {
        // Kind 21 prints a key label carrying the hash code, kind 26 a fixed name, and any other
        // kind uses the default Object text.
        return when (kind.toInt()) {
            21 -> {
                // The hash is written in base 16, so a hash of 255 shows as "ff".
                val hex = hashCode().toString(16)
                "CreationExtras.Key@$hex<${ExtrasValue::class.qualifiedName}>"
            }
            26 -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    suspend fun fetchToken(
        tokenStore: DeviceTokenStore,
        ioDispatcher: CoroutineDispatcher
    ): String? {
        // The store is read on the given dispatcher, and a loaded value of another type becomes
        // null.
        val token = withContext(ioDispatcher) { (tokenStore.loadNow() as? ResultToken)?.token }
        if (token != null) {
            val value: String? = token.token
            // A null or blank value counts as no token, so "  " returns null.
            if (value != null && !value.isBlank()) {
                return value
            }
        }
        return null
    }

    suspend fun sendRequest(
        wrapper: RequestWrapper,
        headers: Map<String, String>,
        userAgent: String,
        tokenStore: DeviceTokenStore?,
        ioDispatcher: CoroutineDispatcher,
    ): Any? {
        val spec = wrapper.spec
        // No token is fetched when the spec does not send a device token or no store is given.
        val token: String? = if (!spec.sendsDeviceToken() || tokenStore == null) {
            null
        } else {
            fetchToken(tokenStore, ioDispatcher)
        }
        val payload = spec.body
        // A JSON text (alone or with query parameters) becomes the body, Empty and query-only send
        // none, and any other payload aborts the request with null.
        val body: String? = if (payload is JsonBody) {
            payload.text
        } else if (payload is StringBody) {
            payload.text
        } else if (payload != EmptyBody && payload !is ListBody) {
            ErrorLog.noBranchMatched()
            return null
        } else {
            null
        }
        val hasBody = body != null
        val builder = Headers()
        // Headers are checked in map iteration order. The first invalid one ends the request with
        // null and drops the headers already set.
        for ((key, value) in headers) {
            if (key.isEmpty()) {
                ErrorLog.fail("a request header's name is empty or has a character a header name cannot carry")
                return null
            }
            // header names may only hold visible ASCII characters
            for (i in 0 until key.length) {
                val ch = key[i]
                // Accepted characters run from '!' (0x21) to '~' (0x7E), so a space or DEL in a
                // name rejects it.
                if ('!' > ch || ch >= '\u007f') {
                    ErrorLog.fail("a request header's name is empty or has a character a header name cannot carry")
                    return null
                }
            }
            // The name is lowercased with Locale.ROOT before the lookup, so the letter case of a
            // caller header does not affect the match.
            if (HttpUtils.forbiddenHeaders.contains(key.lowercase(Locale.ROOT))) {
                ErrorLog.failFormatted("request header $key is set by the transport")
                return null
            }
            if (!HttpUtils.isValidHeaderValue(value)) {
                ErrorLog.failFormatted("the value of request header $key has a character a header cannot carry")
                return null
            }
            builder.set(key, value)
        }
        // A caller-supplied x-device-token is removed, so only the fetched token set below can
        // appear. User-Agent and Content-Type are set after the caller headers.
        builder.remove("x-device-token")
        builder.set("User-Agent", userAgent)
        // Content-Type is added only when the payload produced a JSON or string body.
        if (hasBody) {
            builder.set("Content-Type", "application/json")
        }
        if (token != null) {
            // The token is checked with the same value rule as caller headers, and a failing token
            // aborts the whole request.
            if (!HttpUtils.isValidHeaderValue(token)) {
                ErrorLog.fail("the device token has a character a header cannot carry")
                return null
            }
            builder.set("x-device-token", token)
        }
        val headerBlock = builder.build()
        HttpUtils.buildRequestBody(spec.method, body)
        // This is true when any caller header name equals final-point ignoring case, for example
        // "Final-Point".
        val finalPoint = headers.keys.any { it.equals("final-point", ignoreCase = true) }
        return PreparedRequest(wrapper, headerBlock, token, finalPoint, body)
    }
}
