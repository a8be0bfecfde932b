// Stand-in for okio's blackhole sink (merged name): takes every byte and keeps none.
package unnamed;

import java.io.OutputStream;

public final class DiscardSink extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
