// Stand-in under one merged name: okhttp's HTTP/2 reader's logger (logger), and its WebSocket reader over a session's source,
// which has no WebSocket traffic to read on this host (readFrame fails the session's read loop).
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.logging.Logger;

public final class FrameReader {
    public static final Logger logger = Logger.getLogger("okhttp3.internal.http2.Http2");

    public final Object source;
    public final Object callback;
    public final boolean perMessageDeflate;
    public final boolean noContextTakeover;

    public FrameReader(Object source, Object callback, boolean perMessageDeflate, boolean noContextTakeover) {
        this.source = source;
        this.callback = callback;
        this.perMessageDeflate = perMessageDeflate;
        this.noContextTakeover = noContextTakeover;
    }

    public void readFrame() throws IOException {
        throw new ProtocolException("no WebSocket frames are read on this host");
    }
}
