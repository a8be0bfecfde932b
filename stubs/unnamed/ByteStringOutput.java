package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for protobuf's byte-string output stream: collects bytes into an unknown-field set. */
public final class ByteStringOutput extends ByteArrayOutputStream {
    public UnknownFieldSet toByteString() {
        return size() == 0 ? UnknownFieldSet.EMPTY : new UnknownFieldSet(toByteArray());
    }
}
