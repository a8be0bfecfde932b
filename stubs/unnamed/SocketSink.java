// Stand-in for okio's sink over a socket (TaggedHolder kind 7 holds the socket and a close counter): writes the buffer's bytes
// to its output stream; the socket is closed once both its source and its sink are.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final TaggedHolder holder;
    private final OutputStream out;

    public SocketSink(TaggedHolder holder) throws IOException {
        this.holder = holder;
        this.out = ((Socket) holder.getPrimary()).getOutputStream();
    }

    /** Writes byteCount bytes from the head of source, taking them off it. */
    public void write(ChunkBuffer source, long byteCount) throws IOException {
        while (byteCount > 0) {
            BufferSegment head = source.head;
            int count = (int) Math.min(byteCount, head.limit - head.pos);
            out.write(head.data, head.pos, count);
            head.pos += count;
            source.size -= count;
            byteCount -= count;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentRecycler.recycle(head);
            }
        }
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.flush();
        if (((AtomicInteger) holder.getSecondary()).incrementAndGet() == 2) {
            ((Socket) holder.getPrimary()).close();
        }
    }
}
