// Stand-in: protobuf's literal ByteString (the bytes of one array, from offset 0) as the merged byte iterator and the wire writer read it.
package unnamed;

import java.util.Iterator;

public class ByteArrayView extends ByteStrings implements Iterable {
    public ByteArrayView(byte[] bytes) {
        super(bytes);
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return new UnsignedArrayIterator(this);
    }
}
