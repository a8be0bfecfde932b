// Stand-in for okio's Source: reads bytes into a buffer, with a timeout, until closed.
package unnamed;

import java.io.IOException;

public interface DataSource {
    /** Reads at most byteCount bytes into sink; -1 at the end. */
    long read(ChunkBuffer sink, long byteCount) throws IOException;

    TimeoutPolicy timeout();

    void close() throws IOException;
}
