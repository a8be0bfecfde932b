/*
 * Wraps one encoded primitive. getInstance turns nulls, holders, primitives and raw bytes into a
 * holder, and toPrimitive hands back the wrapped value.
 */
package unnamed;

public final class PrimitiveHolder extends EncodedObject {
    public EncodedPrimitive data;

    public PrimitiveHolder(EncodedValue sequence) {
        data = sequence;
    }

    public PrimitiveHolder(EncodedPrimitive sequence) {
        data = sequence;
    }

    public PrimitiveHolder() {
        // With no argument, the holder starts on EmptyPrimitive.INSTANCE rather than null.
        data = EmptyPrimitive.INSTANCE;
    }

    public PrimitiveHolder(PrimitiveSource sequenceGenerator) {
        data = null;

        data = sequenceGenerator.build();
    }

    public static PrimitiveHolder getInstance(Object obj) {
        // Null and existing holders are returned unchanged, so no extra wrapper is made.
        if (obj == null || (obj instanceof PrimitiveHolder)) {
            return (PrimitiveHolder) obj;
        } else if (obj instanceof EncodedPrimitive) {
            return new PrimitiveHolder((EncodedPrimitive) obj);
        } else if (obj instanceof byte[]) {
            try {
                return new PrimitiveHolder(EncodedPrimitive.fromBytes((byte[]) obj));
            } catch (Exception e) {
                // A parse failure is reported through ParseErrors.raise with the cause's message.
                ParseErrors.raise("unable to parse encoded data: ", e.getMessage());
                return null;
            }
        }

        ErrorLog.illegalArgument("unknown object in getInstance()");

        return null;
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        return data;
    }
}
