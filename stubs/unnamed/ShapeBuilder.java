// Stand-in for protobuf-lite's ProtobufList: a list that may be frozen (ArrayShapeBuilder says whether it still can change).
package unnamed;

import java.util.List;

public interface ShapeBuilder extends List {
}
