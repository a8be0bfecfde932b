// Stand-in for the Coinbase wallet SDK's message models and serializers merged into this package (its request message, contents, keys and dates).
package unnamed

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** A message to the wallet app: who sends it, when, where the answer goes, and its [content]. */
class RequestMessage<T>(
    @JvmField val uuid: String,
    @JvmField val version: String,
    @JvmField val sender: PublicKey,
    @JvmField val content: T,
    @JvmField val timestamp: Date,
    @JvmField val callbackUrl: String,
) {
    /** The message's id (its uuid). */
    val id: String
        get() = uuid

    companion object
}

/** What a request message carries: a handshake or an (encrypted) action request. */
abstract class RequestContent

/** The first message: the app introduces itself. */
@Serializable
class HandshakeContent(val appId: String, val callback: String) : RequestContent()

/** Actions for the wallet, sent encrypted with the shared secret. */
@Serializable
class ActionRequestContent(val actions: List<JsonObject>) : RequestContent()

/** Base64 text of AES-GCM ciphertext. */
@Serializable
class EncryptedData(@JvmField val data: String)

/** A decoder that reads JSON trees. */
interface JsonValueDecoder : Decoder {
    val json: JsonFormat

    fun decodeJsonNode(): JsonElement
}

/** An encoder that writes JSON trees. */
interface JsonValueEncoder : Encoder {
    val json: JsonFormat

    fun encodeJsonNode(node: JsonElement)
}

/** A public key as Base64 text of its X.509 encoding (EC keys). */
object PublicKeySerializer : KSerializer<PublicKey> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PublicKey", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PublicKey) =
        encoder.encodeString(java.util.Base64.getEncoder().encodeToString(value.encoded))

    override fun deserialize(decoder: Decoder): PublicKey =
        KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(java.util.Base64.getDecoder().decode(decoder.decodeString())))
}

/** A date as milliseconds since the epoch. */
object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}

/** The serializer of a type, looked up in a module (kotlinx's serializer(module, type)). */
object SerializerLookup {
    @JvmStatic
    fun serializerFor(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)

    /** serializer<T>() for a route class given as a KClass. */
    @JvmStatic
    fun serializer(kClass: kotlin.reflect.KClass<*>): KSerializer<Any> = kotlinx.serialization.serializer(kClass.java)
}

/** The Kotlin type of a Java class. */
object KotlinClasses {
    @JvmStatic
    fun of(type: Class<*>): KType = kotlin.jvm.internal.Reflection.typeOf(type)
}

/** JSON tree helpers. */
object JsonNodes {
    @JvmStatic
    fun asObject(node: JsonElement): JsonObject = node.jsonObject
}

/** Descriptor kinds. */
object DescriptorKinds {
    @JvmField
    val CLASS: StructureKind = StructureKind.CLASS
}
