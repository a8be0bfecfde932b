package unnamed

/** An HTTP answer as read whole: its status, its body and the URL it came from. */
class RawResponse(@JvmField val code: Int, @JvmField val body: ByteArray, @JvmField val url: String)

/** A call that got an answer (CallFailure: one that failed on the way). */
class CallSuccess(@JvmField val response: RawResponse)

/** A call that failed on the way, with the IO error. */
class CallFailure(@JvmField val error: java.io.IOException)
