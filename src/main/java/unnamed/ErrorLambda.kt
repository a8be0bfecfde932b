/*
 * Turns results into feedback on the host. Kind 0 shows a Throwable's localized message and logs
 * the error. Kind 1 shows the message, or a fixed fallback when it is null. Any other kind
 * launches a chain step with the given config in the host's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class ErrorLambda(
    val host: ErrorHost,
    val kind: Byte,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val error = arg as Throwable
                host.showError(error.localizedMessage)
                host.logger.error(error)
                return unit
            }
            1 -> {
                val message = arg as String?
                host.showError(message ?: "Something went wrong")
                return unit
            }
            else -> {
                val config = arg as ChainConfig
                ScopeOwners.scopeOf(host).launch(block = SuspendStepLambda(host, config, null, 2))
                return unit
            }
        }
    }
}
