// Stand-in for the protobuf runtime shaded into Tink: Internal.ProtobufList, the list a repeated field is read into.
package unnamed;

import java.util.List;

public interface ListCollection extends List {
}
