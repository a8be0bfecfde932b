// ASN.1 writer over a stream: tag bytes and definite lengths.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class AsnOutput {
    public final OutputStream stream;

    public AsnOutput(OutputStream stream) {
        this.stream = stream;
    }

    public final void writeTag(int tag) throws IOException {
        stream.write(tag);
    }

    /** Short form below 128, else 0x80 + the count of big-endian length bytes, then those bytes. */
    public final void writeLength(int length) throws IOException {
        if (length < 128) {
            stream.write(length);
            return;
        }
        int size = LengthEncoding.lengthSize(length) - 1;
        stream.write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            stream.write(length >>> shift);
        }
    }
}
