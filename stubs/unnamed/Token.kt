// Stand-in for the wallet-connection SDK's chain token model (a chain's native currency).
package unnamed

class Token(@JvmField val name: String, @JvmField val symbol: String, @JvmField val decimal: Int) {
    override fun equals(other: Any?) = other is Token && name == other.name && symbol == other.symbol && decimal == other.decimal

    override fun hashCode() = (name.hashCode() * 31 + symbol.hashCode()) * 31 + decimal

    override fun toString() = "Token(name=$name, symbol=$symbol, decimal=$decimal)"
}
