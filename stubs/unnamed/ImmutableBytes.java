// Stand-in for okio's ByteString under its merged name: immutable bytes, with the text they were encoded from once known.
package unnamed;

public final class ImmutableBytes {
    public final byte[] data;
    public transient String utf8;

    public ImmutableBytes(byte[] data) {
        this.data = data;
    }
}
