/*
 * Converts ConnectRequestDto to and from kotlinx.serialization structures using a six-element
 * descriptor: target, nodeTypes and options are required, while attempts, holdTrafficOnFailure and
 * label may be absent. deserialize takes elements in whatever order the decoder reports them, sets
 * one bit per element it sees, and passes that mask with the values to the DTO constructor.
 * serialize always writes the three required elements and writes the optional ones only when they
 * differ from their defaults or the encoder asks for defaults. All three methods take the
 * nodeTypes serializer from slot 1 of the lazily resolved array
 * ConnectRequestDto.childSerializers.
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
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ConnectRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it as its owner; static initialisers run in textual order.
     */
    public static final ConnectRequestSerializer INSTANCE = new ConnectRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpnsdk.tunnel.internal.ipc.ConnectRequestDto", INSTANCE, 6);
        // The boolean passed to addElement marks an element optional, so elements 0 to 2 are
        // required and 3 to 5 may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("target", false);
        pluginGeneratedSerialDescriptor.addElement("nodeTypes", false);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        pluginGeneratedSerialDescriptor.addElement("attempts", true);
        pluginGeneratedSerialDescriptor.addElement("holdTrafficOnFailure", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyNodeTypesFactory = ConnectRequestDto.childSerializers;
        // The array position of each serializer must match the element index in the descriptor.
        // Label uses a nullable wrapper, so a null label can round-trip.
        return new KSerializer[] { ConnectTargetSerializer.INSTANCE, (KSerializer) lazyNodeTypesFactory[1].getValue(), ListConfigSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder arg) {
        SerialDescriptor requestDecoderDescriptor = descriptor;
        CompositeDecoder requestDecoder = arg.beginStructure(requestDecoderDescriptor);
        Lazy[] nodeTypesFactories = ConnectRequestDto.childSerializers;
        boolean decoding = true;
        // One bit per element index, set when that element is decoded. For example, input holding
        // only target and attempts leaves 1 | 8 = 9.
        int processingCursor = 0;
        // These zero, false and null starting values only fill slots that were never decoded; the
        // constructor gets the mask to tell them apart from decoded values.
        int attemptsValue = 0;
        boolean holdTrafficOnFailureValue = false;
        LocationDto targetValue = null;
        List nodeTypesValue = null;
        ListConfig optionsValue = null;
        String labelValue = null;
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            int currentDecoderIndex = requestDecoder.decodeElementIndex(requestDecoderDescriptor);
            switch (currentDecoderIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available to the serializer.
                    targetValue = (LocationDto) requestDecoder.decodeSerializableElement(requestDecoderDescriptor, 0, ConnectTargetSerializer.INSTANCE, targetValue);
                    processingCursor |= 1;
                    continue;
                case 1:
                    nodeTypesValue = (List) requestDecoder.decodeSerializableElement(requestDecoderDescriptor, 1, (KSerializer) nodeTypesFactories[1].getValue(), nodeTypesValue);
                    processingCursor |= 2;
                    continue;
                case 2:
                    optionsValue = (ListConfig) requestDecoder.decodeSerializableElement(requestDecoderDescriptor, 2, ListConfigSerializer.INSTANCE, optionsValue);
                    processingCursor |= 4;
                    continue;
                case 3:
                    attemptsValue = requestDecoder.decodeIntElement(requestDecoderDescriptor, 3);
                    processingCursor |= 8;
                    continue;
                case 4:
                    holdTrafficOnFailureValue = requestDecoder.decodeBooleanElement(requestDecoderDescriptor, 4);
                    processingCursor |= 16;
                    continue;
                case 5:
                    labelValue = (String) requestDecoder.decodeNullableSerializableElement(requestDecoderDescriptor, 5, StringSerializer.INSTANCE, labelValue);
                    processingCursor |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 is handed to uk5.b, and the method returns null
                    // without calling endStructure.
                    uk5.b(currentDecoderIndex);
                    return null;
            }
        }
        requestDecoder.endStructure(requestDecoderDescriptor);
        return new ConnectRequestDto(processingCursor, targetValue, nodeTypesValue, optionsValue, attemptsValue, holdTrafficOnFailureValue, labelValue);
    }

    @Override
    public final void serialize(Encoder connectRequestEncoder, Object connectRequest) {
        ConnectRequestDto connectRequestDto = (ConnectRequestDto) connectRequest;
        // Dereferences the argument, so a null DTO fails here with a NullPointerException before
        // anything is written.
        connectRequestDto.getClass();
        SerialDescriptor requestSerialDescriptor = descriptor;
        CompositeEncoder requestEncoder = connectRequestEncoder.beginStructure(requestSerialDescriptor);
        Lazy[] nodeTypesFactories = ConnectRequestDto.childSerializers;
        ConnectTargetSerializer target = ConnectTargetSerializer.INSTANCE;
        LocationDto nodeRef = connectRequestDto.target;
        String selectionLabel = connectRequestDto.label;
        boolean holdTrafficOnFailure = connectRequestDto.holdTrafficOnFailure;
        int attempts = connectRequestDto.attempts;
        requestEncoder.encodeSerializableElement(requestSerialDescriptor, 0, target, nodeRef);
        requestEncoder.encodeSerializableElement(requestSerialDescriptor, 1, (KSerializer) nodeTypesFactories[1].getValue(), connectRequestDto.nodeTypes);
        requestEncoder.encodeSerializableElement(requestSerialDescriptor, 2, ListConfigSerializer.INSTANCE, connectRequestDto.options);
        // 3 is treated as the default attempt count: attempts = 3 is skipped unless the encoder
        // wants defaults, and attempts = 5 is written.
        if (requestEncoder.shouldEncodeElementDefault(requestSerialDescriptor, 3) || attempts != 3) {
            requestEncoder.encodeIntElement(requestSerialDescriptor, 3, attempts);
        }
        // Only true is written by default; false is skipped unless the encoder asks for defaults.
        if (requestEncoder.shouldEncodeElementDefault(requestSerialDescriptor, 4) || holdTrafficOnFailure) {
            requestEncoder.encodeBooleanElement(requestSerialDescriptor, 4, holdTrafficOnFailure);
        }
        // A null label is left out of the output; any non-null label is written.
        if (requestEncoder.shouldEncodeElementDefault(requestSerialDescriptor, 5) || selectionLabel != null) {
            requestEncoder.encodeNullableSerializableElement(requestSerialDescriptor, 5, StringSerializer.INSTANCE, selectionLabel);
        }
        requestEncoder.endStructure(requestSerialDescriptor);
    }
}
