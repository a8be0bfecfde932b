// Stand-in for okio's buffered sink (merged name) over another sink.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class BufferedWriterSink extends BufferedOutputStream {
    public BufferedWriterSink(OutputStream sink) {
        super(sink);
    }
}
