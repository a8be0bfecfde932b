// Stand-in for the protobuf runtime shaded into Tink: IntArrayList, the list a repeated int field is read into.
package unnamed;

import java.util.ArrayList;

public final class PrimitiveIntList extends ArrayList implements ListCollection {
    public void addInt(int value) {
        add(Integer.valueOf(value));
    }
}
