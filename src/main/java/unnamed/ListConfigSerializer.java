/*
 * Reads and writes ListConfig as a five-element structure. The three list serializers come from
 * the lazies in ListConfig.childSerializers, at indices 0, 2 and 3, and the two flags use the
 * boolean serializer. Decoding loops over the element indices the format reports, keeps a bit for
 * each element it sees, and hands that mask to ListConfig's constructor. Encoding writes the
 * elements in index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The serializer of ListConfig, as the serialization plugin generates it: items, firstFlag and secondFlag are required, the two other lists may be absent (null). */
public final class ListConfigSerializer implements GeneratedSerializer<ListConfig> {
    /**
     * Declared before the descriptor, so it is already set when the static block passes it to the
     * descriptor.
     */
    public static final ListConfigSerializer INSTANCE = new ListConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement fixes each element's index (items 0 up to secondFlag 4), and
        // these indices must match the switch in deserialize and the calls in serialize. A true
        // second argument marks the element as optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.ListConfig", INSTANCE, 5);
        d.addElement("items", false);
        d.addElement("firstFlag", false);
        d.addElement("optionalItems", true);
        d.addElement("extraItems", true);
        d.addElement("secondFlag", false);
        descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] lazies = ListConfig.childSerializers;
        // Entries follow the element indices, and lists 2 and 3 are wrapped to accept null.
        return new KSerializer[] { (KSerializer) lazies[0].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazies[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazies[3].getValue()), BooleanSerializer.INSTANCE };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // ListConfig takes no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final ListConfig deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazies = ListConfig.childSerializers;
        // Bit 1 << index is set for each element read, so an input with only items and secondFlag
        // gives 1 | 16 = 17.
        int seen = 0;
        List items = null;
        boolean firstFlag = false;
        List optionalItems = null;
        List extraItems = null;
        boolean secondFlag = false;
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the structure.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    input.endStructure(desc);
                    return new ListConfig(seen, items, firstFlag, optionalItems, extraItems, secondFlag);
                case 0:
                    // The value read so far is passed in as the old value, so a repeated element
                    // is decoded again over it.
                    items = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), items);
                    seen |= 1;
                    break;
                case 1:
                    firstFlag = input.decodeBooleanElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    optionalItems = (List) input.decodeNullableSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), optionalItems);
                    seen |= 4;
                    break;
                case 3:
                    extraItems = (List) input.decodeNullableSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), extraItems);
                    seen |= 8;
                    break;
                case 4:
                    secondFlag = input.decodeBooleanElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    // An index outside 0 to 4 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, ListConfig config) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazies = ListConfig.childSerializers;
        output.encodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), config.items);
        output.encodeBooleanElement(desc, 1, config.firstFlag);
        // The optional lists are left out when null, unless the format writes defaults.
        if (output.shouldEncodeElementDefault(desc, 2) || config.optionalItems != null) {
            output.encodeNullableSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), config.optionalItems);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || config.extraItems != null) {
            output.encodeNullableSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), config.extraItems);
        }
        // Unlike the optional lists, both flags are always written.
        output.encodeBooleanElement(desc, 4, config.secondFlag);
        output.endStructure(desc);
    }
}
