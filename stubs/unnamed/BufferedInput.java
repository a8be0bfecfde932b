// Stand-in for okio's BufferedSource over an upstream source: reads bytes, big-endian ints, byte strings and skips, straight from upstream.
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;

public final class BufferedInput implements DataSource, Closeable {
    public final DataSource upstream;

    public BufferedInput(DataSource upstream) {
        this.upstream = upstream;
    }

    public final byte readByte() throws IOException {
        ChunkBuffer one = new ChunkBuffer();
        while (one.size == 0) {
            if (upstream.read(one, 1) == -1) {
                throw new EOFException();
            }
        }
        return one.head.data[one.head.pos];
    }

    public final int readInt() throws IOException {
        return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8 | (readByte() & 0xff);
    }

    /** The next byteCount bytes. */
    public final ByteString readBytes(long byteCount) throws IOException {
        // A negative count throws NegativeArraySizeException; the library throws
        // IllegalArgumentException.
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = readByte();
        }
        return new ByteString(bytes);
    }

    public final void skip(long byteCount) throws IOException {
        for (long i = 0; i < byteCount; i++) {
            readByte();
        }
    }

    @Override
    public final long read(ChunkBuffer sink, long byteCount) throws IOException {
        return upstream.read(sink, byteCount);
    }

    @Override
    public final TimeoutPolicy timeout() {
        return upstream.timeout();
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }
}
