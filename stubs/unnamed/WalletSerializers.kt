// Stand-in for the wallet SDK's generated serializers of its account and token models.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** An account: its address, its chains (by CAIP-2 id, read back from the chains AppKit knows) and its identity. */
object AccountDataSerializer : KSerializer<AccountData> {
    private val chainIds = ListSerializer(String.serializer())
    private val text = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AccountData") {
        element("address", String.serializer().descriptor)
        element("chains", chainIds.descriptor)
        element("name", text.descriptor, isOptional = true)
        element("avatar", text.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AccountData) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.address)
        encodeSerializableElement(descriptor, 1, chainIds, value.chains.map { (it as ChainConfig).caipChainId })
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.identity?.name)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.identity?.avatar)
    }

    override fun deserialize(decoder: Decoder): AccountData = decoder.decodeStructure(descriptor) {
        // Fields absent from the input keep these defaults in this stub, where a plugin-generated
        // serializer throws MissingFieldException for a missing address or chains.
        var address = ""
        var ids = emptyList<String>()
        var name: String? = null
        var avatar: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> address = decodeStringElement(descriptor, 0)
                1 -> ids = decodeSerializableElement(descriptor, 1, chainIds)
                2 -> name = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                3 -> avatar = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> throw IllegalStateException("Unexpected index $index")
            }
        }
        val known = com.valtatix.appkit.client.a.a_2
        val chains = ids.mapNotNull { id -> known.firstOrNull { it.caipChainId == id } }
        AccountData(address, chains, if (name == null && avatar == null) null else Identity(name, avatar))
    }
}

/** A chain's token: name, symbol and decimals. */
object TokenValueSerializer : KSerializer<Token> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Token") {
        element("name", String.serializer().descriptor)
        element("symbol", String.serializer().descriptor)
        element("decimal", Int.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: Token) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeStringElement(descriptor, 1, value.symbol)
        encodeIntElement(descriptor, 2, value.decimal)
    }

    override fun deserialize(decoder: Decoder): Token = decoder.decodeStructure(descriptor) {
        // A missing name, symbol or decimal falls back to an empty string or 0 in this stub; a
        // plugin-generated serializer throws MissingFieldException instead.
        var name = ""
        var symbol = ""
        var decimal = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> symbol = decodeStringElement(descriptor, 1)
                2 -> decimal = decodeIntElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw IllegalStateException("Unexpected index $index")
            }
        }
        Token(name, symbol, decimal)
    }
}
