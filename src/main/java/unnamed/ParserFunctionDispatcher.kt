package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.JsonElement

/** A reference to ResponseParser.verifyDeviceOf, as the device check's parser is handed on. */
class ParserFunctionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    sig: String,
    flags: Int,
    val dispatchIndex: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (receiver as ResponseParser).verifyDeviceOf(p1 as JsonElement)
}
