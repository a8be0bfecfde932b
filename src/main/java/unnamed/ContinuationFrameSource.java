/*
 * Streams the payload of a header block that continues across CONTINUATION frames (type 9). The
 * public fields carry the current frame's flags, unread length, stream id and padding between
 * calls. Each read serves bytes from the current frame. When that frame is used up, it skips the
 * padding and then either ends at the END_HEADERS flag or reads the next frame header. It checks
 * that header's type and stream id before serving more bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationFrameSource implements FrameSource {
    public final BufferedInput source;
    public int flags;
    public int remaining;
    public int streamId;
    public int padding;

    public ContinuationFrameSource(final BufferedInput source) {
        this.source = source;
    }

    @Override
    public final long read(final ChunkBuffer sink, final long byteCount) {
        try {
            int remaining;
            while (true) {
                // The loop runs until a frame with unread bytes is available, so zero-length
                // continuation frames are passed over.
                remaining = this.remaining;
                final BufferedInput source = this.source;
                if (remaining != 0) {
                    break;
                }
                source.skip(this.padding);
                this.padding = 0;
                // Flag 0x4 marks the last frame of the header block, and once its bytes are used
                // up the read returns -1.
                if ((this.flags & 0x4) != 0x0) {
                    return -1L;
                }
                final int streamId = this.streamId;
                // Reads a frame header made of a 3-byte length, a type byte, a flags byte and a
                // 4-byte stream id. The stream id's top bit is masked off.
                this.remaining = SourceReader.readMedium(source);
                final int n = source.readByte() & 0xFF;
                this.flags = (source.readByte() & 0xFF);
                final Logger logger = FrameReader.logger;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(FrameLogger.formatHeader(true, this.streamId, this.remaining, n, this.flags));
                }
                this.streamId = (source.readInt() & Integer.MAX_VALUE);
                if (n != 9) {
                    throw new IOException(n + " != TYPE_CONTINUATION");
                }
                // Compares the new stream id with the one saved before the header was read. A
                // change is reported as an I/O error.
                if (this.streamId != streamId) {
                    ProtoKeyAdapter.throwIoException("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
            // The read is capped at the bytes left in the current frame so that it never consumes
            // the next frame's header.
            final long read = this.source.read(sink, Math.min(byteCount, remaining));
            if (read == -1L) {
                return -1L;
            }
            this.remaining -= (int)read;
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.source.upstream.timeout();
    }

    /**
     * Closing does nothing, so the shared source stays open.
     */
    @Override
    public final void close() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
