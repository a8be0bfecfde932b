package unnamed;

import java.util.List;

/** Stand-in for protobuf's repeated-field list, with g = a mutable copy of the given capacity. */
public interface hy2 extends List {
    hy2 g(int capacity);
}
