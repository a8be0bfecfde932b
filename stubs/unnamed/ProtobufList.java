package unnamed;

import java.util.List;

/** Stand-in for protobuf's repeated-field list, with g = a mutable copy of the given capacity. */
public interface ProtobufList extends List {
    ProtobufList g(int capacity);
}
