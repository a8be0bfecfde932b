package unnamed

/** The user picked a wallet and it approved the session. */
object WalletAccepted

/** The wallet rejected the session. */
object WalletDeclined

/** The wallet's answer to a request, matched by its id. */
typealias WalletResponse = SessionRequestResponse
