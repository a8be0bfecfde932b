package unnamed

/** The EVM chains a wallet may be asked for, by CAIP-2 id. */
object ChainPresets {
    private val methods = listOf("personal_sign")
    private val events = listOf("chainChanged", "accountsChanged")

    val chains: Map<String, ChainConfig> = listOf(
        ChainConfig("Ethereum", "1", methods, emptyList<String>(), events, Token("Ether", "ETH", 18), "https://rpc.ethereum.example", "https://explorer.ethereum.example"),
        ChainConfig("Polygon", "137", methods, emptyList<String>(), events, Token("POL", "POL", 18), "https://rpc.polygon.example", "https://explorer.polygon.example"),
    ).associateBy { it.caipChainId }
}

/** The chains the EVM sign-in asks for. */
object WalletChains {
    val all: List<String> = ChainPresets.chains.keys.toList()
}
