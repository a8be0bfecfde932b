// Stand-in for the protobuf runtime shaded into Tink: UnknownFieldSetLite (R8 name l), the fields a message read
// without knowing them, each kept as its tag and value (a Long, Integer, ByteStrings or nested l) in reading order.
package com.google.crypto.tink.shaded.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class l {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    /** A new empty set. */
    public static l c() {
        return new l();
    }

    /** storeField: keeps value under tag. */
    public void d(int tag, Object value) {
        this.tags.add(tag);
        this.values.add(value);
    }
}
