/*
 * Encodes and decodes an add-chain request under the serial name "wallet_addEthereumChain",
 * following the kotlinx.serialization generated-serializer contract. The static block builds a
 * six-element descriptor. Its element order (chainId, blockExplorerUrls, chainName, iconUrls,
 * nativeCurrency, rpcUrls) fixes the indices that childSerializers, deserialize and serialize all
 * use, so they must change together. Decoding loops over element indices, records each element
 * seen as one bit in a mask and passes that mask to the AddChain constructor. Encoding always
 * writes chainId and writes each other element only when it holds a value or the format asks for
 * defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class AddEthereumChainSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor built below holds this same instance as its serializer.
     */
    public static final AddEthereumChainSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AddEthereumChainSerializer serializer = new AddEthereumChainSerializer();
        INSTANCE = serializer;
        // The 6 is the element count and must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("wallet_addEthereumChain", serializer, 6);
        // The second argument marks optionality: chainId is the only required element, and the
        // other five may be absent from the input.
        builder.addElement("chainId", false);
        builder.addElement("blockExplorerUrls", true);
        builder.addElement("chainName", true);
        builder.addElement("iconUrls", true);
        builder.addElement("nativeCurrency", true);
        // rpcUrls is optional but not nullable; its serializers below are not wrapped in
        // getNullable.
        builder.addElement("rpcUrls", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return es5.m;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array is indexed like the descriptor: indices 1 to 4 are nullable, while 0 (chainId)
        // and 5 (rpcUrls) are not.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(qb.a), new ArrayListSerializer(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit i is set when element i is read. For example, input holding only chainId and rpcUrls
        // gives 1 | 32 = 33.
        int mask = 0;
        String chainId = null;
        Object blockExplorerUrls = null;
        Object chainName = null;
        Object iconUrls = null;
        Object nativeCurrency = null;
        Object rpcUrls = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    chainId = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // goes through the decoder again with that value.
                    blockExplorerUrls = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), blockExplorerUrls);
                    mask |= 2;
                    break;
                case 2:
                    chainName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, chainName);
                    mask |= 4;
                    break;
                case 3:
                    iconUrls = input.decodeNullableSerializableElement(desc, 3, new ArrayListSerializer(StringSerializer.INSTANCE), iconUrls);
                    mask |= 8;
                    break;
                case 4:
                    nativeCurrency = input.decodeNullableSerializableElement(desc, 4, qb.a, nativeCurrency);
                    mask |= 16;
                    break;
                case 5:
                    rpcUrls = input.decodeSerializableElement(desc, 5, new ArrayListSerializer(StringSerializer.INSTANCE), rpcUrls);
                    mask |= 32;
                    break;
                // The descriptor only yields indices 0 to 5. Any other index goes to uk5.b, and
                // the method returns null without calling endStructure.
                default:
                    uk5.b(index);
                    return null;
            }
        }
        // Reached only after DECODE_DONE, once every element present has been read.
        input.endStructure(desc);
        // Each cast matches the serializer used for that index in the switch above.
        return new AddChain(mask, chainId, (List) blockExplorerUrls, (String) chainName, (List) iconUrls, (NativeCurrency) nativeCurrency, (List) rpcUrls);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final AddChain request = (AddChain) value;
        // Throws NullPointerException on a null value before the structure is begun.
        request.getClass();
        final PluginGeneratedSerialDescriptor desc = AddEthereumChainSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        final List list = request.rpcUrls;
        final NativeCurrency nativeCurrency = request.nativeCurrency;
        final List iconUrls = request.iconUrls;
        final String chainName = request.chainName;
        final List blockExplorerUrls = request.blockExplorerUrls;
        // chainId is written unconditionally because it is the one required element.
        output.encodeStringElement(desc, 0, request.chainId);
        // Each nullable element is written when the format asks for defaults or the value is
        // non-null, so null fields are left out by default.
        if (output.shouldEncodeElementDefault(desc, 1) || blockExplorerUrls != null) {
            output.encodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), blockExplorerUrls);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || chainName != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, chainName);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || iconUrls != null) {
            output.encodeNullableSerializableElement(desc, 3, new ArrayListSerializer(StringSerializer.INSTANCE), iconUrls);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || nativeCurrency != null) {
            output.encodeNullableSerializableElement(desc, 4, qb.a, nativeCurrency);
        }
        // rpcUrls uses gz2.w against nv1.e rather than a null check. When that call returns true
        // and the format does not ask for defaults, the element is skipped.
        if (output.shouldEncodeElementDefault(desc, 5) || !gz2.w(list, nv1.e)) {
            output.encodeSerializableElement(desc, 5, new ArrayListSerializer(StringSerializer.INSTANCE), list);
        }
        // Closes the structure opened above; this must follow every element write.
        output.endStructure(desc);
    }
}
