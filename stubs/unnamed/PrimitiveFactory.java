package unnamed;

/** Stand-in: makes the primitive (MAC, AEAD...) that works with a key. */
public interface PrimitiveFactory {
    Object createPrimitive(CryptoKey key);
}
