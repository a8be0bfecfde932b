package unnamed;

/** Stand-in for the HMAC primitive that a factory hands out (the caller builds it without the key). */
public final class HmacPrimitive {
}
