/*
 * Parses a serialized Tink XChaCha20-Poly1305 key into a key object, and also offers static
 * helpers that build and throw various exceptions with concatenated messages. parseKey checks the
 * type URL, decodes the protobuf key and requires version 0. It then maps the output prefix type
 * to a key variant and wraps the raw key bytes before creating the key with the serialized id
 * requirement. As a DoubleMapping it returns its input unchanged.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import kotlinx.serialization.UnknownFieldException;

public final class XChaCha20KeyParser implements KeyParser, DoubleMapping {
    public static final int DEFAULT_VERSION = 0;
    public final byte keyByte;

    public XChaCha20KeyParser(byte keyByte) {
        this.keyByte = keyByte;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(StringUtil.appendInt(index, "An unknown field for index "));
    }

    public static void throwIllegalStateAt(int index, String message) {
        // The index is appended directly after the message with no separator, so "bad slot " and 3
        // give "bad slot 3".
        String text = new StringBuilder(message).append(index).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwUnsupported(String message, Object value) {
        throw new UnsupportedOperationException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentConcat(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwReflectionError(String message, Object first, Object second, Object third) {
        // A closing parenthesis is appended after the three values.
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(first).append(second).append(third).append(')')
                .toString());
    }

    public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    /**
     * Appends into the caller's own builder, so after the throw that StringBuilder still holds the
     * full message.
     */
    public static void throwIllegalArgumentAppending(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String text = builder.toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    // Throws the checked IOException without declaring it.
    public static void throwIOException(String message, Object value) {
        // IOException is checked; catching it and passing it to sneakyThrow lets it leave a method
        // with no throws clause, and the outer throw is never reached because sneakyThrow throws
        // first.
        try {
            throw new IOException(new StringBuilder(message).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentPair(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentTriple(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    @Override // unnamed.KeyParser
    public final Nat parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        PrefixedKey prefixedKey = (PrefixedKey) serializedKey;
        // Only this exact type URL is accepted; any other key type goes to Errors.reject before
        // its bytes are decoded.
        if (!prefixedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            Errors.reject("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
            return null;
        }
        try {
            XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(prefixedKey.keyParameters, ProtoExtensionRegistry.getEmptyRegistry());
            if (keyProto.getVersion() != DEFAULT_VERSION) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            OutputPrefixType outputPrefixType = prefixedKey.outputPrefixType;
            KeyVariant variant;
            // The mapping goes by enum ordinal: 1 gives PREFIXED, 3 gives UNPREFIXED, and 2 and 4
            // give LEGACY_PREFIXED; any other ordinal, 0 included, throws and reports the type's
            // wire number.
            int i = outputPrefixType.ordinal();
            if (i != 1) {
                if (i == 2) {
                    variant = KeyVariant.LEGACY_PREFIXED;
                } else if (i != 3) {
                    if (i == 4) {
                        variant = KeyVariant.LEGACY_PREFIXED;
                    } else {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                    }
                } else {
                    variant = KeyVariant.UNPREFIXED;
                }
            } else {
                variant = KeyVariant.PREFIXED;
            }
            // toByteArray copies the key bytes out of the protobuf ByteString before they are
            // wrapped, and the id requirement comes from the serialized form rather than from the
            // proto.
            byte[] keyBytes = keyProto.getKeyValue().toByteArray();
            ModuleDescriptor moduleDescriptor = new ModuleDescriptor(BytesValue.of(keyBytes), (byte) 19);
            return XChaChaKey.create(variant, moduleDescriptor, prefixedKey.idRequirement);
        } catch (InvalidProtocolBufferException unused) {
            SecurityErrors.raise("Parsing XChaCha20Poly1305Key failed");
            return null;
        }
    }

    @Override // unnamed.DoubleMapping
    public final double transform(double value) {
        // Identity mapping, so 2.5 maps to 2.5.
        return value;
    }

    /**
     * The cast to T is unchecked, so a checked Throwable passes through as if it were unchecked;
     * this method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
