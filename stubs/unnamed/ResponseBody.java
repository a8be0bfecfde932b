package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for okhttp's ResponseBody (served by okhttp3.ResponseBody): its declared length and its source. */
public final class ResponseBody implements Closeable {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** The declared length, or -1 when unknown. */
    public final long contentLength() {
        return body.contentLength();
    }

    public final Source bodySource() {
        return new Source(body.source());
    }

    @Override
    public void close() {
        body.close();
    }

    /** The body's bytes as they arrive (okio's BufferedSource). */
    public static final class Source implements Closeable {
        public final okio.BufferedSource source;

        public Source(okio.BufferedSource source) {
            this.source = source;
        }

        /** Whether at least byteCount bytes could be buffered (false at the end of the body). */
        public final boolean request(long byteCount) throws IOException {
            return source.request(byteCount);
        }

        /** The bytes buffered so far. */
        public final Buffered bufferView() {
            return new Buffered(source.buffer());
        }

        public final byte[] readAllBytes() throws IOException {
            return source.readByteArray();
        }

        @Override
        public void close() throws IOException {
            source.close();
        }
    }

    /** A view of buffered bytes. */
    public static final class Buffered {
        public final okio.Buffer buffer;

        public Buffered(okio.Buffer buffer) {
            this.buffer = buffer;
        }

        public final long getByteCount() {
            return buffer.size();
        }

        public final byte[] readBytes(long byteCount) throws IOException {
            return buffer.readByteArray(byteCount);
        }
    }
}
