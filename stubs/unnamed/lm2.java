// Hexadecimal text to bytes, as the obfuscated curve classes call it.
package unnamed;

public abstract class lm2 {
    public static byte[] a(String hex) {
        return HexCodec.decode(hex);
    }
}
