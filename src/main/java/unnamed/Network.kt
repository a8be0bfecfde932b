package unnamed

import kotlin.enums.EnumEntries

/** The network a node's credentials say it is on. */
enum class Network(@JvmField val key: String) {
    MAINNET("mainnet"),
    TESTNET("testnet");

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<Network> = entries
    }
}
