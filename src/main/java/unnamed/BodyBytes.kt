package unnamed

/** The bytes a request sends as its body. */
class BodyBytes(@JvmField val content: ByteArray) : RequestBody() {
    override fun bytes(): ByteArray = content
}
