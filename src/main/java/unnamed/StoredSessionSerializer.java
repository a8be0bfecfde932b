/*
 * Converts a stored session to and from kotlinx.serialization form, building a PendingLink. It has
 * two elements: "token", required, at index 0, and "expires_at", optional and nullable, at index
 * 1. childSerializers lists a String serializer and a nullable String serializer in that same
 * index order. deserialize records which elements it read in a bit mask and passes it to the
 * PendingLink constructor.
 */
package unnamed;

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

public final class StoredSessionSerializer implements GeneratedSerializer {
    public static final StoredSessionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredSessionSerializer storedSessionSerializer = new StoredSessionSerializer();
        INSTANCE = storedSessionSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpn.core.data.account.StoredSession", storedSessionSerializer, 2);
        serialDescriptor.addElement("token", false);
        // The true flag marks "expires_at" as optional, so input may leave it out.
        serialDescriptor.addElement("expires_at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StoredSessionSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String expiresAt = null;
        String token = null;
        boolean reading = true;
        // Bit 1 is set when the token is read and bit 2 when expires_at is read. Input with only a
        // token gives 1, and input with both gives 3.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's done marker. It ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                token = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current expiresAt is passed as the previous value, so a repeated element is
                // decoded with the earlier one available.
                expiresAt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expiresAt);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to uk5.b, and this method then returns
                // null.
                uk5.b(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new PendingLink(token, seen, expiresAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PendingLink session = (PendingLink) value;
        session.getClass();
        SerialDescriptor descriptor = StoredSessionSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String expiresAt = session.expiresAt;
        composite.encodeStringElement(descriptor, 0, session.token);
        // expires_at is written when it is non-null, or when the encoder asks for default values
        // to be encoded. Otherwise it is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || expiresAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expiresAt);
        }
        composite.endStructure(descriptor);
    }
}
