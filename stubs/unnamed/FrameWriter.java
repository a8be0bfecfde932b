// Stand-in for okhttp's WebSocket writer over a session's sink (held: there is no WebSocket traffic on this host).
package unnamed;

import java.util.Random;

public final class FrameWriter {
    public final Object sink;
    public final Random random;
    public final boolean perMessageDeflate;
    public final boolean noContextTakeover;
    public final long minimumDeflateSize;

    public FrameWriter(Object sink, Random random, boolean perMessageDeflate, boolean noContextTakeover, long minimumDeflateSize) {
        this.sink = sink;
        this.random = random;
        this.perMessageDeflate = perMessageDeflate;
        this.noContextTakeover = noContextTakeover;
        this.minimumDeflateSize = minimumDeflateSize;
    }
}
