// Stand-in for okio's Sink: takes bytes from a buffer, flushes them, until closed.
package unnamed;

import java.io.IOException;

public interface ByteSink {
    /** Writes byteCount bytes from the head of source, taking them off it. */
    void write(ChunkBuffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
