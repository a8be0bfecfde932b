// Stand-in for okhttp's Http2Connection: its settings (m0), frame writer (y0) and the push streams in flight (A0).
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Http2Connection {
    public final Object m0 = new Object();
    public final Writer y0;
    public final Set<Integer> A0 = new LinkedHashSet<>();

    public Http2Connection(Writer writer) {
        this.y0 = writer;
    }

    /** The connection's frame writer: C = rstStream. */
    public interface Writer {
        void C(int streamId, ErrorCode errorCode) throws IOException;
    }
}
