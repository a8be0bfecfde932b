/*
 * Holds the standard 64-symbol Base64 alphabet as UTF-8 bytes, where index i is the symbol for the
 * 6-bit value i, so 0 maps to 'A' and 63 to '/'.
 */
package unnamed;

// Base64
public abstract class Base64Alphabet {
    public static final byte[] standardBytes =
            SharedUtils.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;

    static {
        SharedUtils.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
