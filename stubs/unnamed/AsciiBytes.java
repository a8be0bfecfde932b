package unnamed;

/** Stand-in: the bytes of a printable ASCII text. */
public final class AsciiBytes {
    private AsciiBytes() {
    }

    public static BytesValue fromPrintableAscii(String text) {
        byte[] out = new byte[text.length()];
        for (int i = 0; i < out.length; i++) {
            char c = text.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            out[i] = (byte) c;
        }
        return BytesValue.of(out);
    }
}
