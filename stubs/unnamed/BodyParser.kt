// Stand-in for okio's path parsing (Buffer.toPath(normalize)) under this holder's name: the buffer's text as a path value (RequestBody is its merged type), with "." and ".." segments and repeated slashes resolved when normalize is set.
package unnamed

object BodyParser {
    @JvmStatic
    fun parse(buffer: StringBuilderLike, normalize: Boolean): RequestBody {
        var text = buffer.toString()
        if (normalize) {
            val absolute = text.startsWith("/")
            val parts = ArrayList<String>()
            for (segment in text.split('/')) {
                when {
                    segment.isEmpty() || segment == "." -> {}
                    segment == ".." && parts.isNotEmpty() && parts.last() != ".." -> parts.removeAt(parts.size - 1)
                    segment == ".." && absolute -> {}
                    else -> parts.add(segment)
                }
            }
            text = (if (absolute) "/" else "") + parts.joinToString("/")
        }
        val bytes = text.toByteArray(Charsets.UTF_8)
        return object : RequestBody() {
            override fun bytes(): ByteArray = bytes
            override fun toString(): String = text
        }
    }
}
