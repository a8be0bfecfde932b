/*
 * Serializes three shapes, chosen by kind: an enum by index, a request message as a JSON object,
 * and request content that is either a plain handshake or an action encrypted with a shared secret
 * through AesGcmCipher. The message form nests the content form through its data field, set by the
 * constructor that takes a MessageSerializer. Both message and content forms work only with JSON
 * encoders and decoders, and serialize writes the same key names that deserialize reads. The
 * encrypted form needs the shared secret on both sides.
 */
package unnamed;

import com.coinbase.android.nativesdk.CoinbaseWalletSDKError;

import java.nio.charset.Charset;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.Lazy;
import kotlin.LazyKt;

// kind 0: enum serializer, kind 1: RequestMessage serializer, kind 2: RequestContent serializer
public final class MessageSerializer implements KSerializer {
   /**
    * Selects the branch in every switch; any value other than 0 or 1 falls to the content branch.
    */
   public final byte kind;
   /**
    * Holds the enum values for kind 0, the nested content serializer for kind 1, and the shared
    * secret, possibly null, for kind 2.
    */
   public final Object data;
   /**
    * A Lazy for kind 0, resolved in getDescriptor; a ready DescriptorImpl otherwise.
    */
   public final Object descriptor;

   public MessageSerializer(MessageSerializer contentSerializer) {
      this.kind = 1;
      this.data = contentSerializer;
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      if (StringChecks.isBlank("RequestMessage")) {
         Errors.illegalArgument("Blank serial names are prohibited");
         throw null;
      }
      // The element count is read from a freshly made builder; no elements are added to it here.
      DescriptorBuilder builder = new DescriptorBuilder("RequestMessage");
      this.descriptor = new DescriptorImpl("RequestMessage", DescriptorKinds.CLASS, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
   }

   public MessageSerializer(String serialName, Enum[] values) {
      this.kind = 0;
      this.data = values;
      // The enum descriptor is built on the first getDescriptor call, through a supplier given
      // this serializer and the serial name.
      DescriptorSupplier supplier = new DescriptorSupplier(this, serialName, (byte)26);
      this.descriptor = LazyKt.lazy(supplier);
   }

   /**
    * A null secret is accepted here; it only fails once an encrypted action is read or written.
    */
   public MessageSerializer(byte[] sharedSecret) {
      this.kind = 2;
      this.data = sharedSecret;
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      if (StringChecks.isBlank("RequestContent")) {
         Errors.illegalArgument("Blank serial names are prohibited");
         throw null;
      }
      DescriptorBuilder builder = new DescriptorBuilder("RequestContent");
      this.descriptor = new DescriptorImpl("RequestContent", DescriptorKinds.CLASS, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
   }

   /**
    * Only kind 0 unwraps its Lazy, building the descriptor on first use; every other kind returns
    * the stored descriptor.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      switch (this.kind) {
         case 0:
            return (SerialDescriptor)((Lazy)this.descriptor).getValue();
         case 1:
            return (DescriptorImpl)this.descriptor;
         default:
            return (DescriptorImpl)this.descriptor;
      }
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      try {
         JsonValueDecoder jsonDecoder = null;
         Object data = this.data;
         switch (this.kind) {
            case 0: {
               Enum[] values = (Enum[])data;
               int index = decoder.decodeEnum(this.getDescriptor());
               // Rejects an index outside the values. With three values, index 3 throws "3 is not
               // among valid Name enum values, values size is 3".
               if (index < 0 || index >= values.length) {
                  throw new SerializationException(
                     index + " is not among valid " + this.getDescriptor().getSerialName() + " enum values, values size is " + values.length
                  );
               }
               return values[index];
            }
            case 1: {
               // Only the JSON decoder exposes the raw node, so any other decoder fails with a
               // decoding error.
               if (decoder instanceof JsonValueDecoder) {
                  jsonDecoder = (JsonValueDecoder)decoder;
               }
               if (jsonDecoder == null) {
                  throw CoinbaseWalletSDKError.DecodingFailed.INSTANCE;
               }
               JsonObject content = JsonNodes.asObject(jsonDecoder.decodeJsonNode());
               JsonFormat reader = jsonDecoder.getJson();
               Object companion = RequestMessage.Companion;
               // Each field is looked up by key in the decoded object and decoded with its own
               // serializer. The content field goes through the nested serializer held in data.
               JsonElement uuidNode = (JsonElement)MapUtils.getValue("uuid", content);
               SerializersModule module = reader.module;
               String uuid = (String)reader.decodeFromNode(uuidNode, (KSerializer)SerializerLookup.serializerFor(module, KotlinClasses.of(String.class)));
               String version = (String)reader.decodeFromNode((JsonElement)MapUtils.getValue("version", content), (KSerializer)SerializerLookup.serializerFor(module, KotlinClasses.of(String.class)));
               PublicKey sender = (PublicKey)reader.decodeFromNode((JsonElement)MapUtils.getValue("sender", content), PublicKeySerializer.INSTANCE);
               MessageSerializer contentSerializer = (MessageSerializer)data;
               Object body = reader.decodeFromNode((JsonElement)MapUtils.getValue("content", content), contentSerializer);
               Date timestamp = (Date)reader.decodeFromNode((JsonElement)MapUtils.getValue("timestamp", content), DateSerializer.INSTANCE);
               String callbackUrl = (String)reader.decodeFromNode((JsonElement)MapUtils.getValue("callbackUrl", content), (KSerializer)SerializerLookup.serializerFor(module, KotlinClasses.of(String.class)));
               // The six decoded parts become a RequestMessage in the order their keys are read.
               return new RequestMessage<>(uuid, version, sender, body, timestamp, callbackUrl);
            }
            default: {
               if (decoder instanceof JsonValueDecoder) {
                  jsonDecoder = (JsonValueDecoder)decoder;
               }
               if (jsonDecoder == null) {
                  throw CoinbaseWalletSDKError.DecodingFailed.INSTANCE;
               }
               JsonObject content = JsonNodes.asObject(jsonDecoder.decodeJsonNode());
               JsonFormat reader = jsonDecoder.getJson();
               // The object's first key picks the variant. "handshake" is decoded directly,
               // "request" holds encrypted data, and any other key fails.
               String key = (String)CollectionUtils.first((Iterable)content.keySet());
               RequestContent result;
               if (RuntimeChecks.areEqual(key, "handshake")) {
                  result = (RequestContent)reader.decodeFromNode((JsonElement)MapUtils.getValue(key, content), (KSerializer)SerializerLookup.serializerFor(reader.module, KotlinClasses.of(HandshakeContent.class)));
               } else {
                  if (!RuntimeChecks.areEqual(key, "request")) {
                     throw CoinbaseWalletSDKError.DecodingFailed.INSTANCE;
                  }

                  EncryptedData encrypted = (EncryptedData)reader.decodeFromNode(
                     (JsonElement)MapUtils.getValue(key, content), (KSerializer)SerializerLookup.serializerFor(reader.module, KotlinClasses.of(EncryptedData.class))
                  );
                  // A missing shared secret is reported as its own error before any decryption is
                  // tried.
                  byte[] sharedSecret = (byte[])data;
                  if (sharedSecret == null) {
                     throw CoinbaseWalletSDKError.MissingSharedSecret.INSTANCE;
                  }

                  // The base64 text is turned back into cipher bytes and decrypted with the same
                  // associated-data text that serialize uses. The plain bytes are UTF-8 JSON for
                  // an ActionRequestContent.
                  byte[] cipherText = Base64Codec.decode(2, encrypted.data);
                  AesGcmCipher aesGcm = new AesGcmCipher((byte)0, sharedSecret);
                  Charset charset = TextCharsets.UTF_8;
                  byte[] associatedData = "encrypted data".getBytes(charset);
                  byte[] plainText = aesGcm.decrypt(cipherText, associatedData);
                  String json = new String(plainText, charset);
                  result = (ActionRequestContent)reader.decodeFromString(
                     (KSerializer)SerializerLookup.serializerFor(reader.module, KotlinClasses.of(ActionRequestContent.class)),
                     json
                  );
               }

               return result;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      try {
         JsonValueEncoder jsonEncoder = null;
         Object data = this.data;
         switch (this.kind) {
            case 0:
               Enum enumValue = (Enum)value;
               Enum[] values = (Enum[])data;
               // indexOf gives -1 for a value not in the array, which leads to the error below,
               // for example "X is not a valid enum Name, must be one of [A, B]".
               int index = ArrayUtils.indexOf(values, enumValue);
               if (index != -1) {
                  encoder.encodeEnum(this.getDescriptor(), index);
                  return;
               }

               StringBuilder message = new StringBuilder();
               message.append(enumValue).append(" is not a valid enum ");
               message.append(this.getDescriptor().getSerialName()).append(", must be one of ");
               message.append(Arrays.toString(values));
               throw new SerializationException(message.toString());
            case 1:
               RequestMessage requestMessage = (RequestMessage)value;
               if (encoder instanceof JsonValueEncoder) {
                  jsonEncoder = (JsonValueEncoder)encoder;
               }
               if (jsonEncoder == null) {
                  throw CoinbaseWalletSDKError.EncodingFailed.INSTANCE;
               }
               JsonFormat writer = jsonEncoder.getJson();
               // Builds the object with the six keys deserialize reads: uuid, version, sender,
               // content, timestamp and callbackUrl.
               ProviderConfig jsonBuilder = new ProviderConfig();
               UiUtils.putString(jsonBuilder, "uuid", requestMessage.uuid);
               UiUtils.putString(jsonBuilder, "version", requestMessage.version);
               jsonBuilder.put(writer.encodeToNode(PublicKeySerializer.INSTANCE, requestMessage.sender), "sender");
               // Content is encoded by the nested serializer, so its handshake or encrypted form
               // is chosen there.
               jsonBuilder.put(writer.encodeToNode((MessageSerializer)data, requestMessage.content), "content");
               jsonBuilder.put(writer.encodeToNode(DateSerializer.INSTANCE, requestMessage.timestamp), "timestamp");
               UiUtils.putString(jsonBuilder, "callbackUrl", requestMessage.callbackUrl);
               jsonEncoder.encodeJsonNode(jsonBuilder.build());
               return;
            default:
               RequestContent requestContent = (RequestContent)value;
               if (encoder instanceof JsonValueEncoder) {
                  jsonEncoder = (JsonValueEncoder)encoder;
               }
               if (jsonEncoder == null) {
                  throw CoinbaseWalletSDKError.EncodingFailed.INSTANCE;
               }
               JsonFormat contentWriter = jsonEncoder.getJson();
               Map content = new LinkedHashMap<>();
               // A handshake is written in clear under "handshake". An action request is first
               // encoded to JSON text, then encrypted, base64 encoded, wrapped in EncryptedData
               // and stored under "request".
               if (requestContent instanceof HandshakeContent) {
                  content.put("handshake", contentWriter.encodeToNode((KSerializer)SerializerLookup.serializerFor(contentWriter.module, KotlinClasses.of(HandshakeContent.class)), requestContent));
               } else if (requestContent instanceof ActionRequestContent) {
                  byte[] sharedSecret = (byte[])data;
                  if (sharedSecret == null) {
                     throw CoinbaseWalletSDKError.MissingSharedSecret.INSTANCE;
                  }

                  String json = contentWriter.encodeToString((KSerializer)SerializerLookup.serializerFor(contentWriter.module, KotlinClasses.of(ActionRequestContent.class)), requestContent);
                  AesGcmCipher aesGcm = new AesGcmCipher((byte)0, sharedSecret);
                  Charset charset = TextCharsets.UTF_8;
                  byte[] plainText = json.getBytes(charset);
                  // This associated-data text is the same one deserialize passes to decrypt.
                  byte[] associatedData = "encrypted data".getBytes(charset);
                  String encoded = Base64Codec.encode(aesGcm.encrypt(plainText, associatedData));
                  EncryptedData encrypted = new EncryptedData(encoded);
                  content.put("request", contentWriter.encodeToNode((KSerializer)SerializerLookup.serializerFor(contentWriter.module, KotlinClasses.of(EncryptedData.class)), encrypted));
               }

               jsonEncoder.encodeJsonNode(new JsonObject(content));
               return;
         }
      } catch (Throwable thrown) {
         // Rethrows whatever the encoding steps threw, unchanged, as in deserialize.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      // Kind 0 mirrors the library enum serializer's text, for example
      // kotlinx.serialization.internal.EnumSerializer<Name>; other kinds use the default Object
      // text.
      if (this.kind == 0) {
         return "kotlinx.serialization.internal.EnumSerializer<" + this.getDescriptor().getSerialName() + '>';
      } else {
         return super.toString();
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type lets callers write throw sneakyThrow(...). The cast to T
      // is erased, so the original throwable is thrown as it is and the method never returns.
      throw (T)thrown;
   }
}
