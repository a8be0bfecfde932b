// Stand-in: a byte sequence that the merged byte iterator reads by index (one of protobuf's ByteString forms).
package unnamed;

public interface IndexedByteList extends Iterable {
    int size();

    byte byteAt(int index);
}
