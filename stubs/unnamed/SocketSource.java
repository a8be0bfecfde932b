// Stand-in for okio's source over a socket (TaggedHolder kind 7 holds the socket and a close counter): reads from its input
// stream; the socket is closed once both its source and its sink are.
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements DataSource {
    public final TaggedHolder holder;
    private final InputStreamSource source;

    public SocketSource(TaggedHolder holder) throws IOException {
        this.holder = holder;
        this.source = new InputStreamSource(((Socket) holder.getPrimary()).getInputStream(), new TimeoutPolicy());
    }

    @Override
    public long read(ChunkBuffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public TimeoutPolicy timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (((AtomicInteger) holder.getSecondary()).incrementAndGet() == 2) {
            ((Socket) holder.getPrimary()).close();
        }
    }
}
