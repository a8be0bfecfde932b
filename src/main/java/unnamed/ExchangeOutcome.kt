package unnamed

/** The outcome that an exchange which did not reach the backend records: a failure with its own error. */
object ExchangeOutcome {
    @JvmStatic
    fun from(exchange: Any): RequestOutcome = RequestOutcome.failure((exchange as ExchangeUnreachable).error)
}
