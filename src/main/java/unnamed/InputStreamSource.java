/*
 * Adapts an InputStream to DataSource. read checks the timeout policy, then copies bytes straight
 * into the sink's tail segment, and close closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements DataSource {
    public final InputStream source;
    public final TimeoutPolicy timeoutHolder;

    public InputStreamSource(InputStream source, TimeoutPolicy timeout) {
        source.getClass();
        this.source = source;
        this.timeoutHolder = timeout;
    }

    @Override
    public final long read(ChunkBuffer sink, long byteCount) {
        try {
            sink.getClass();
            // A zero count returns at once, before the timeout is checked; a negative count fails
            // with an argument error.
            if (byteCount == 0) return 0;
            if (byteCount >= 0) {
                try {
                    timeoutHolder.throwIfReached();
                    BufferSegment tail = sink.writableSegment(1);
                    // Reads no more than fits in the 8192-byte tail segment: asking for 10000
                    // bytes with the limit at 100 reads at most 8092.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    int bytesRead = source.read(tail.data, tail.limit, maxToCopy);
                    // At the end of the stream, read returns -1 and leaves the sink's size
                    // unchanged.
                    if (bytesRead == -1) {
                        // Give back a segment that was taken for this read and stayed empty
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentRecycler.recycle(tail);
                        }
                        return -1;
                    }
                    tail.limit += bytesRead;
                    sink.size += bytesRead;
                    return bytesRead;
                } catch (AssertionError e) {
                    // An AssertionError that ErrorUtil classes as an I/O failure is rethrown as an
                    // IOException; any other AssertionError passes through.
                    if (ErrorUtil.isIoFailure(e)) throw new IOException(e);
                    throw e;
                }
            }
            Errors.failArgument(Messages.prefixed(byteCount, "byteCount < 0: "));
            return 0;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked IOException leave read without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return timeoutHolder;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    @Override
    public final String toString() {
        return "source(" + source + ")";
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
