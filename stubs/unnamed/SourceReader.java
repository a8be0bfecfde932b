// Stand-in for okhttp's HTTP/2 reader helper: readMedium reads a 24-bit big-endian length.
package unnamed;

import java.io.IOException;

public final class SourceReader {
    public static int readMedium(BufferedInput source) throws IOException {
        return (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
    }
}
