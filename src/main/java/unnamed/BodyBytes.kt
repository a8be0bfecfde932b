package unnamed

/** The bytes a request sends as its body. */
class BodyBytes(@JvmField val bytes: ByteArray)
