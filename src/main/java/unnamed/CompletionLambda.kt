package unnamed

/** When a position's animation job ends (finished, failed or cancelled; kind 1): the finish callback runs. */
class CompletionLambda(private val position: AnimatedPosition, private val onFinished: Any?, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (onFinished as () -> Any?).invoke()
    }
}
