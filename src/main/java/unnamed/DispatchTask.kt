/*
 * Bundles many unrelated small actions into one callable: the byte kind picks a when branch, which
 * casts payload to the type that branch expects and returns a value or Unit. The longest branch,
 * kind 9, decodes an image in stages: a bounds-only BitmapFactory pass, an EXIF orientation read,
 * and a full decode whose sample size and density scaling come from the target size, after which
 * any flip and rotation are drawn into a new bitmap. Other branches open input connections, mark
 * layout passes dirty, build a TLS configuration for routes, or compute a window size from the
 * nearest Activity, InputMethodService or Application context. A payload of the wrong type for its
 * kind makes that branch's cast throw.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.valtatix.android.internal.common.model.ProjectId
import com.valtatix.android.internal.common.signing.message.MessageSignatureVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.IOException
import java.security.GeneralSecurityException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.internal.http2.ErrorCode
import kotlin.math.roundToInt

/**
 * Holds the payload and the selector; kind is compared as an Int, so any byte with no matching
 * branch, including negative ones, falls to the else case, which treats payload as a
 * CallbackHolder.
 */
class DispatchTask(
    val payload: Any?,
    val kind: Byte
) :
    () -> Any? {
    /**
     * Nothing is cached between calls, so each invocation runs the selected branch again,
     * including its side effects.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Returns a new iterator from the Iterable on each call, not the Iterable itself.
            11 -> ((payload as Iterable<*>).iterator())
            27 -> {
                val store = (payload as StoreHolder).owner.store as ValuesStore
                // A disposed store is skipped; a live store already marked entered is reported
                // through RuntimeErrors.fail before enter() would run.
                if (!store.disposed) {
                    if (store.entered) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    // The flag is set only after enter() returns, so if enter() throws it stays
                    // false.
                    store.entered = true
                }
                Unit
            }
            // The false argument is BaseInputConnection's fullEditor flag, so this connection is
            // not a full editor.
            26 -> BaseInputConnection((payload as InputHost).view, false)
            9 -> {
                val decoder = payload as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val imageSource = decoder.source
                // Read failures are read back from capturing.exception, which is checked and
                // rethrown after each stage that reads through it.
                val capturing = ErrorCapturingSource(imageSource.source())
                // The bounds pass and the EXIF pass read through peek() streams, while the full
                // decode reads the buffered source itself.
                val buffered = BufferedStream(capturing)
                // First pass only reads the image bounds and mime type.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory returns null and only fills outWidth,
                // outHeight, outMimeType and outConfig.
                BitmapFactory.decodeStream(SourceInputStream(buffered.peek()), null, options)
                (capturing.exception as Exception?)?.let { throw it }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // EXIF is parsed only for mime types in ExifSupport.mimeTypes; other formats get
                // ExifData.NONE, with no flip and no rotation.
                val exifData = if (outMimeType != null && ExifSupport.mimeTypes.contains(outMimeType)) {
                    val exif = ExifParser(OrderedInputStream(SourceInputStream(buffered.peek())))
                    val flipAttribute = exif.getAttribute("Orientation")
                    // A missing or unparsable Orientation value falls back to 1, the EXIF normal
                    // orientation.
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are the mirrored EXIF values; for example, 5
                    // gives flipped true and, below, 270 degrees.
                    val flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.getAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Examples: 6 maps to 90, 3 to 180 and 8 to 270, while 1, 2 and any unknown
                    // value map to 0.
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(degrees, flipped)
                } else {
                    ExifData.NONE
                }
                val rotation = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                (capturing.exception as Exception?)?.let { throw it }
                options.inMutable = false
                val context = decodeOptions.context
                val size = decodeOptions.size as TargetSize
                options.inPremultiplied = true
                var config = decodeOptions.config
                // A flip or rotation is applied later by drawing into a software Canvas, which
                // cannot read hardware bitmaps, so a null or HARDWARE config becomes ARGB_8888.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only when it is allowed, the config is ARGB_8888 and the
                // bounds pass reported JPEG, a format with no alpha channel.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source stays F16 unless HARDWARE was requested; otherwise the
                // computed config is used.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.metadata()
                // Resource images at original size are scaled from their own density to the
                // screen's densityDpi; for example, a 160 dpi resource on a 480 dpi screen is
                // scaled 3x.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 and 270 degree rotations, source width and height swap, so
                            // the target size is matched against the rotated image.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
                            // Each sample is the highest power of two not above the size ratio;
                            // for example, 4000x3000 into 1000x1000 gives a width sample of 4 and
                            // a height sample of 2.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            // Ordinal 0 takes the smaller sample and, below, the larger scale, so
                            // both decoded sides reach at least the target; ordinal 1 does the
                            // reverse, so both sides stay within it. In the example, ordinal 0
                            // gives 2 and ordinal 1 gives 4.
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthSample, heightSample)
                                1 -> Math.max(widthSample, heightSample)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A ratio below 1, where the target is larger than the source, gives a
                            // sample of 0, which is raised to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // Scale is the target divided by the sampled size. Continuing the
                            // example with sample 2, the decode is 2000x1500, giving 0.5 and about
                            // 0.667; ordinal 0 keeps 0.667, for a 1333x1000 result.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // With allowInexactSize, upscaling is capped at 1.0, so a small source
                            // keeps its sampled size and is not enlarged.
                            if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val isExact = scaleFactor == 1.0
                            options.inScaled = !isExact
                            if (!isExact) {
                                // BitmapFactory scales by inTargetDensity divided by inDensity, so
                                // one side is pinned at Int.MAX_VALUE for precision and the other
                                // carries the factor; for example, 0.667 gives inTargetDensity of
                                // about 0.667 times Int.MAX_VALUE.
                                if (scaleFactor > 1.0) {
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // A non-positive bound from the bounds pass means the size is unknown,
                            // so the image decodes at full size with no scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source after the full decode, whether the decode returns
                // or throws.
                var bitmap = buffered.use { BitmapFactory.decodeStream(SourceInputStream(it), null, options) }
                (capturing.exception as Exception?)?.let { throw it }
                if (bitmap != null) {
                    // Matching the bitmap density to the screen density keeps BitmapDrawable from
                    // rescaling the bitmap.
                    bitmap.density = context.resources.displayMetrics.densityDpi
                    // Apply the EXIF flip and rotation to the decoded pixels.
                    if (isFlipped || rotation > 0) {
                        // The flip and the rotation are both applied about the centre. Mapping the
                        // bitmap rectangle through the matrix shows where the result lands, and
                        // translating by its top-left corner moves it back to the origin. For
                        // example, 100x50 rotated 90 degrees maps to left 25 and top -25, giving a
                        // translation of (-25, 25).
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        matrix.mapRect(rect)
                        val left = rect.left
                        if (left != 0.0f || rect.top != 0.0f) {
                            matrix.postTranslate(-left, -rect.top)
                        }
                        // A 90 or 270 degree rotation swaps the output width and height.
                        val transformed = if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.paint)
                        // The source bitmap is recycled only after it has been drawn into the
                        // transformed one.
                        bitmap.recycle()
                        bitmap = transformed
                    }
                    val resources = context.resources
                    val drawable = BitmapDrawable(resources, bitmap)
                    // The result is flagged as sampled when it was subsampled or density-scaled.
                    val isSampled = options.inSampleSize > 1 || options.inScaled
                    return DecodeResult(drawable, isSampled)
                }
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            16 -> {
                (payload as ClosableSession).close()
                Unit
            }
            19 -> {
                (payload as TreeNode).invalidate()
                Unit
            }
            3 -> Unit
            25 -> {
                val controller = payload as TaskController
                // completed must hold a Boolean; the task runs only while that value is false, and
                // only if a task is set.
                if (!(controller.completed.value as Boolean)) {
                    controller.task?.run()
                }
                Unit
            }
            2 -> {
                val producer = payload as ValueProducer
                producer.produce()
            }
            // Returns the Job found in the scope's coroutine context through
            // CoroutineContexts.jobOf.
            21 -> CoroutineContexts.jobOf((payload as CoroutineScope).coroutineContext)
            0 -> {
                val owner = payload as ViewCoroutineScope
                // Cancels the whole scope held by the owner.
                owner.scope.cancel()
            }
            24 -> {
                val owner = payload as LayoutOwner
                owner.state.measurePass.dirty = true
                // The lookahead pass is marked pending only when one exists.
                owner.state.lookaheadPass?.pending = true
                Unit
            }
            18 -> payload as Notification
            7 -> {
                (payload as CastSource).value
                throw ClassCastException()
            }
            20 -> {
                val connection = payload as ConnectionHandler
                try {
                    // A failed ping write does not propagate: it fails the connection with
                    // PROTOCOL_ERROR for both codes, and invoke still returns Unit.
                    connection.writer.sendPing(2, 0, false)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.fail(code, code, e)
                }
                Unit
            }
            15 -> {
                val target = payload as OffsetTarget
                // Wraps the target with an initial offset of 0.
                OffsetValue(target, 0.0f)
            }
            1 -> {
                CommonUtils.release(payload as Component)
                Unit
            }
            8 -> {
                return payload as ProvidedValue
            }
            17 -> {
                val config = payload as ClientConfig
                return ConfiguredClient(config)
            }
            5 -> {
                val items = payload as Array<*>
                return ArrayWrapper(items)
            }
            13 -> {
                val trigger = (payload as TriggerHolder).trigger
                // Returns true once fire() returns.
                trigger.fire()
                true
            }
            4 -> {
                val scope = payload as ProjectScope
                // projectId.value must be a ProjectId; each call builds a new verifier.
                return MessageSignatureVerifier(scope.projectId.value as ProjectId)
            }
            6 -> {
                val host = payload as ItemHost
                return host.item.value as HostedItem
            }
            28 -> {
                val setup = payload as RouteSetup
                val routes = setup.routes as ArrayList<*>
                val logger = setup.logger as Logger
                var result: Any? = null
                // An empty route list returns null without creating an SSLContext.
                if (!routes.isEmpty()) {
                    val trustManager = RouteTrustManager(routes)
                    val trustManagers = arrayOf<TrustManager>(trustManager)
                    try {
                        val instance = SSLContext.getInstance("TLS")
                        // Passing null key managers and a null random lets the provider use its
                        // defaults, with the route trust manager as the only trust manager.
                        instance.init(null, trustManagers, null)
                        val socketFactory = instance.socketFactory
                        result = TlsConfig(socketFactory, trustManager)
                    } catch (e: GeneralSecurityException) {
                        val message = "the SNI routes' TLS cannot be set up (" + e.javaClass.simpleName + "); they are not used"
                        logger.log(LogLevel.WARN, "mirror", message)
                    }
                }
                return result
            }
            14 -> {
                // The cast to a function type is unchecked, so the supplier runs again on every
                // invocation.
                val supplier = payload as () -> Any?
                return supplier.invoke()
            }
            23 -> {
                val target = payload as ViewTarget
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE; kind 22 does the
                // same for a ViewHandle payload.
                return (target.view as View).context.getSystemService("input_method") as InputMethodManager
            }
            22 -> {
                val handle = payload as ViewHandle
                return (handle.view as View).context.getSystemService("input_method") as InputMethodManager
            }
            12 -> {
                val view = (payload as ViewContainer).view
                if (PackedSize.areEqual(0L, 0L)) {
                    val viewContext = view.context
                    // Walk the wrapper chain to the first Activity, InputMethodService or Application.
                    var found: Context? = null
                    var current: Context? = viewContext
                    // Walks the wrapper chain, stopping at a context that is not a wrapper or at a
                    // null base context; since Activity, Application and InputMethodService are
                    // themselves ContextWrappers, such a context is matched immediately.
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            found = current
                            break
                        }
                        val wrapper: ContextWrapper = current
                        if (wrapper.baseContext == null) {
                            break
                        }
                        current = wrapper.baseContext
                    }
                    if (found != null) {
                        val calculator = WindowMetricsDefaults.calculator
                        val sdk = Build.VERSION.SDK_INT
                        // Chooses the metrics strategy by SDK level: 34 and above, 30 to 33, or
                        // the legacy strategy.
                        val metrics = (if (sdk >= 34) Api34MetricsStrategy.instance else if (sdk >= 30) Api30MetricsStrategy.instance else LegacyMetricsStrategy.instance)
                            .compute(found, calculator.densityCompat)
                        // Packs width into the high 32 bits and height into the low 32 bits; for
                        // example, 1080x2400 becomes (1080 shl 32) or 2400.
                        val sizePx = (metrics.bounds().width().toLong() shl 32) or (metrics.bounds().height().toLong() and 0xffffffffL)
                        val sizeDp = DensityProvider.of(found).toDpSize(UiUtils.toSize(sizePx))
                        return WindowSize(sizePx, sizeDp)
                    }
                    // Without an Activity-like context, the size comes from the configuration's dp
                    // screen size, converted to pixels.
                    val configuration = viewContext.resources.configuration
                    val density = DensityProvider.of(viewContext)
                    val sizeDp = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp)
                    val sizeInPx = density.toSize(sizeDp)
                    // sizeInPx holds two float bit patterns; each is decoded and truncated to an
                    // Int before repacking, so 1079.9f becomes 1079.
                    val packedPx = (Float.fromBits((sizeInPx shr 32).toInt()).toInt().toLong() shl 32) or
                        (Float.fromBits((sizeInPx and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                    return WindowSize(packedPx, sizeDp)
                }
                // Otherwise the result reports a zero pixel size together with its dp conversion.
                val fallbackDp = DensityProvider.of(view.context).toDpSize(UiUtils.toSize(0L))
                WindowSize(0L, fallbackDp)
            }
            10 -> payload as StoredValue
            else -> {
                (payload as CallbackHolder).callback.invoke()
                Unit
            }
        }
    }
}
