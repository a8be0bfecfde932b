/*
 * Bundles unrelated helpers behind one class. Static methods build an exception, usually with a
 * message joined from a prefix and values, and throw it, passing checked types through sneakyThrow
 * so that none of them declares them. It also holds a kind-selected mapper and predicate, plus
 * Tink HMAC support that parses a serialized key and creates its primitive. The kind byte given at
 * construction is read only by apply and test.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.squareup.moshi.JsonDataException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import kotlin.KotlinNothingValueException;
import kotlin.KotlinNullPointerException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ProtoKeyAdapter implements PrimitiveFactory, KeyParser, ValueFilter, ValueMapper, FloatTransform {

    // Selects which behaviour apply and test use.
    public final byte kind;

    /**
     * Any byte is accepted; a value not named by a case in apply or test falls to that method's
     * default branch.
     */
    public ProtoKeyAdapter(byte kind) {
        this.kind = kind;
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwIoException(String message) {
        // The throw never completes normally because sneakyThrow throws first; writing it as a
        // throw tells the compiler the path ends here.
        throw sneakyThrow(new IOException(message));
    }

    public static void throwInvalidKeySpec(Object message) {
        throw sneakyThrow(new InvalidKeySpecException(message.toString()));
    }

    public static void throwIllegalArgument(Object first, Object second) {
        // String concatenation turns each value into text, with null becoming "null"; for example
        // first "id=" and second 7 give "id=7".
        String message = "" + first + second;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateConcat(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwJsonDataJoined(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new JsonDataException(message);
    }

    public static void throwSecurity(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new SecurityException(message, cause);
    }

    public static void throwJsonDataFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new JsonDataException(message);
    }

    public static void throwNullValue() {
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    public static void throwIOException(String message) {
        throw sneakyThrow(new IOException(message));
    }

    public static void throwFileNotFound(String prefix, Object value) {
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(prefix).append(value).toString()));
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwInvalidKeySpecSentence(String prefix, Object value) {
        throw sneakyThrow(new InvalidKeySpecException(new StringBuilder(prefix).append(value).append((Object) ".").toString()));
    }

    public static void throwJsonData(String message) {
        throw new JsonDataException(message);
    }

    public static void throwIOExceptionWith(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw sneakyThrow(new IOException(message));
    }

    public static void throwJsonDataWith(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new JsonDataException(message);
    }

    public static void throwIllegalStateWith(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwReflectionError(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new KotlinReflectionInternalError(message);
    }

    @Override
    public final float passThroughFloat(float f) {
        return f;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 8, 9, 10, 11 and 13 have their own mapping; every other kind, including 6 and 12,
        // goes through ItemMapper.
        switch (this.kind) {
            case 8:
                return ((LoadedRows) input).rows;
            case 9:
                return ModelMappers.TO_ITEM.invoke(input);
            case 10:
                return ModelMappers.TO_SECTION.invoke(input);
            case 11:
                return ModelMappers.TO_AVAILABILITY.invoke(input);
            case 13: {
                // Copies the array into a list.
                Object[] items = (Object[]) input;
                // Sized to the array length so adding never grows it; an empty array yields an
                // empty list, and a null array throws NullPointerException at items.length.
                ArrayList list = new ArrayList<>(items.length);
                for (Object item : items) {
                    list.add(item);
                }
                return list;
            }
            default:
                return ItemMapper.INSTANCE.invoke(input);
        }
    }

    @Override
    public final CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        PrefixedKey prefixedKey = (PrefixedKey) serializedKey;
        // Rejects keys of any type other than Tink's HmacKey before touching the payload; the null
        // return is reached only if failWith returns.
        if (!prefixedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            Errors.failWith("Wrong type URL in call to HmacProtoSerialization.parseKey");
            return null;
        }
        try {
            // Decodes the parameter bytes as an HmacKey message with an empty extension registry;
            // malformed bytes land in the catch below.
            HmacKeyMessage keyMessage = HmacKeyMessage.parseFrom(prefixedKey.keyParameters, ProtoExtensionRegistry.empty());
            // This GeneralSecurityException is not among the caught types, so it leaves the method
            // as thrown rather than being reworded as a parsing failure.
            if (keyMessage.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // Parameters are assembled in a holder whose fields are cleared first; NO_PREFIX is
            // only a placeholder, overwritten from the key's output prefix type.
            TaggedHolder taggedHolder = new TaggedHolder((byte) 9, false);
            taggedHolder.primary = null;
            taggedHolder.secondary = null;
            taggedHolder.tertiary = null;
            taggedHolder.quaternary = MacVariant.NO_PREFIX;
            // Key size is the byte length of the stored key value, while tag size and hash come
            // from the message's params.
            taggedHolder.primary = keyMessage.getKeyValue().size();
            taggedHolder.secondary = keyMessage.getParams().getTagSize();
            taggedHolder.tertiary = HmacProtoConverters.toHashType(keyMessage.getParams().getHash());
            taggedHolder.quaternary = HmacProtoConverters.toVariant(prefixedKey.outputPrefixType);
            MacParameters parameters = taggedHolder.buildParameters();
            byte[] byteArray = keyMessage.getKeyValue().toByteArray();
            KeyBuilder keyBuilder = new KeyBuilder((byte) 19, false);
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = parameters;
            // The raw key bytes are wrapped and the id requirement is copied unchanged from the
            // serialized key before build combines them with the parameters.
            keyBuilder.keyBytes = new ModuleDescriptor(BytesValue.of(byteArray), (byte) 19);
            keyBuilder.idRequirement = prefixedKey.idRequirement;
            return keyBuilder.build();
        } catch (IllegalArgumentException | InvalidProtocolBufferException ex) {
            Failures.failSecurity("Parsing HmacKey failed");
            return null;
        }
    }

    @Override
    public final Object createPrimitive(CryptoKey key) {
        HmacKeyData hmacKey = (HmacKeyData) key;
        HmacPrimitive primitive = new HmacPrimitive();
        // The primitive is returned only when HashUtil.isCompatible(2) holds; otherwise the FIPS
        // failure is reported, and null follows only if that call returns.
        if (HashUtil.isCompatible(2)) {
            return primitive;
        }
        Failures.failSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        return null;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 6 tests for a present availability; every other kind tests for loaded rows,
        // matching the unwrapping apply does for kind 8.
        switch (this.kind) {
            case 6:
                return ((Availability) obj) instanceof AvailabilityPresent;
            default:
                return ((LoadResult) obj) instanceof LoadedRows;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
