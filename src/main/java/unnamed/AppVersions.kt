package unnamed

/** The app's version code, as the about screen shows it. */
data class VersionInfo(@JvmField val code: Long)

/** The signed-in account's details that the tile's state follows: its id. */
data class AccountDetails(@JvmField val accountId: String?)
