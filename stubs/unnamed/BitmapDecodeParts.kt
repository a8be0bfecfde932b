// Stand-ins for the image loader's (coil's) BitmapFactory decoding pieces that DispatchTask kind 9 runs on: the decoder
// (its image source and options), a source that keeps the IOException BitmapFactory would swallow, a buffered stream that
// can be peeked, an InputStream over an okio source, a resource image's metadata, and the EXIF reader (the platform's
// ExifInterface over a byte-ordered stream).
package unnamed

import android.media.ExifInterface
import java.io.Closeable
import java.io.FilterInputStream
import java.io.InputStream
import java.nio.ByteOrder

/** An image's bytes and what is known of where they come from (e.g. a [ResourceMetadata]). */
class ImageSource(private val bytes: okio.BufferedSource, private val metadata: Any?) {
    fun source(): okio.BufferedSource = bytes

    fun metadata(): Any? = metadata
}

class BitmapDecoder(@JvmField val source: ImageSource, @JvmField val options: DecodeOptions)

/** The image is an Android resource of this density (dpi). */
class ResourceMetadata(@JvmField val packageName: String, @JvmField val resId: Int, @JvmField val density: Int)

/** Reads [delegate]; a read that throws ends the stream and its exception is kept. */
class ErrorCapturingSource(delegate: okio.Source) : okio.ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: okio.Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        -1L
    }
}

/** The source read into memory, so it can be peeked any number of times before the decode. */
class BufferedStream(private val source: okio.Source) : Closeable {
    private val buffer = okio.Buffer()
    private var filled = false

    fun peek(): okio.BufferedSource {
        if (!filled) {
            filled = true
            buffer.writeAll(source)
        }
        return buffer.peek()
    }

    override fun close() = source.close()
}

class SourceInputStream(source: okio.BufferedSource) : FilterInputStream(source.inputStream()) {
    constructor(stream: BufferedStream) : this(stream.peek())
}

/** A stream whose multi-byte values are read in a byte order (EXIF data is big or little endian). */
class OrderedInputStream(input: InputStream) : FilterInputStream(input)

/** The EXIF tags of an image. */
class ExifParser(input: InputStream) {
    private val exif = ExifInterface(input)

    /** EXIF stores its byte order in the file; the platform reader gives values already decoded. */
    @JvmField
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getAttribute(tag: String): ExifAttribute? = exif.getAttribute(tag)?.let { ExifAttribute(it) }

    class ExifAttribute(private val value: String) {
        /** The value as an int; a value that is not a number throws NumberFormatException. */
        fun intValue(order: ByteOrder): Int = value.trim().toInt()
    }
}
