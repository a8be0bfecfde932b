// Stand-in for the Coinbase wallet SDK's JSON-RPC actions merged into this package (what a wallet request becomes).
package unnamed

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** An action for the wallet app (R8 merged its base with BaseValue, which NamedValue, the chain switch, extends). */
open class WalletAction : BaseValue()

/**
 * Models each wallet request as a WalletAction subclass that holds its call's fields as plain
 * values. NativeCurrency has a hand-written serializer that reads its three elements in any order
 * and leaves decimals at 0 when absent. AddChain's second constructor takes a decoder's mask of
 * the fields it read: an optional field whose bit is unset becomes null (rpcUrls an empty list),
 * and a null chainId throws MissingFieldException.
 */
class RequestAccounts : WalletAction()

class PersonalSign(val message: String, val address: String) : WalletAction() {
    companion object
}

class SignTypedDataV3(val address: String, val typedDataJson: String) : WalletAction() {
    companion object
}

class SignTypedDataV4(val address: String, val typedDataJson: String) : WalletAction() {
    companion object
}

class SendTransactionRequest(
    val fromAddress: String,
    val toAddress: String?,
    val weiValue: String,
    val data: String,
    val nonce: Int?,
    val gasPriceInWei: String?,
    val maxFeePerGas: String?,
    val maxPriorityFeePerGas: String?,
    val gasLimit: String?,
    val chainId: String,
) : WalletAction() {
    companion object
}

class SignTransactionRequest(
    val fromAddress: String,
    val toAddress: String?,
    val weiValue: String,
    val data: String,
    val nonce: Int?,
    val gasPriceInWei: String?,
    val maxFeePerGas: String?,
    val maxPriorityFeePerGas: String?,
    val gasLimit: String?,
    val chainId: String,
) : WalletAction()

class WatchAssetOptions(val address: String, val symbol: String?, val decimals: Int?, val image: String?)

class WatchAsset(val type: String, val options: WatchAssetOptions) : WalletAction() {
    companion object
}

/** A chain's native currency. */
class NativeCurrency(@JvmField val name: String?, @JvmField val decimals: Int, @JvmField val symbol: String?)

/** Serializers of [NativeCurrency] (a = the serializer). */
object qb {
    @JvmField
    val a: kotlinx.serialization.KSerializer<NativeCurrency> = NativeCurrencySerializer
}

private object NativeCurrencySerializer : kotlinx.serialization.KSerializer<NativeCurrency> {
    private val text = String.serializer().nullable

    override val descriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("NativeCurrency") {
        element("name", text.descriptor)
        element("decimals", Int.serializer().descriptor)
        element("symbol", text.descriptor)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NativeCurrency) {
        val out = encoder.beginStructure(descriptor)
        out.encodeNullableSerializableElement(descriptor, 0, text, value.name)
        out.encodeIntElement(descriptor, 1, value.decimals)
        out.encodeNullableSerializableElement(descriptor, 2, text, value.symbol)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NativeCurrency {
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var decimals = 0
        var symbol: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> name = input.decodeNullableSerializableElement(descriptor, 0, text, null)
                1 -> decimals = input.decodeIntElement(descriptor, 1)
                2 -> symbol = input.decodeNullableSerializableElement(descriptor, 2, text, null)
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        input.endStructure(descriptor)
        return NativeCurrency(name, decimals, symbol)
    }
}

/** wallet_addEthereumChain: the chain to add; [mask] marks the fields a decoder read. */
class AddChain(
    @JvmField val chainId: String,
    @JvmField val blockExplorerUrls: List<String>?,
    @JvmField val chainName: String?,
    @JvmField val iconUrls: List<String>?,
    @JvmField val nativeCurrency: NativeCurrency?,
    @JvmField val rpcUrls: List<String>,
) : WalletAction() {
    constructor(
        mask: Int,
        chainId: String?,
        blockExplorerUrls: List<String>?,
        chainName: String?,
        iconUrls: List<String>?,
        nativeCurrency: NativeCurrency?,
        rpcUrls: List<String>?,
    ) : this(
        chainId ?: throw kotlinx.serialization.MissingFieldException("chainId", "wallet_addEthereumChain"),
        if (mask and 2 != 0) blockExplorerUrls else null,
        if (mask and 4 != 0) chainName else null,
        if (mask and 8 != 0) iconUrls else null,
        if (mask and 16 != 0) nativeCurrency else null,
        if (mask and 32 != 0) rpcUrls.orEmpty() else emptyList(),
    )

    companion object
}
