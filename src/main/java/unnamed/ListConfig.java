/*
 * Immutable serializable holder of three lists and two flags. It is built either directly or by
 * the generated deserializer, which passes a bitmask of the fields it found.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class ListConfig {
    public static final ListConfigCompanion Companion = new ListConfigCompanion();
    /**
     * Per-field serializer slots in declaration order: lazily created for the three list fields
     * and null for the two boolean fields.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider((byte) 19)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider((byte) 20)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider((byte) 21)), null};
    public final List items;
    public final boolean firstFlag;
    public final List optionalItems;
    public final List extraItems;
    public final boolean secondFlag;

    public ListConfig(List items, boolean firstFlag, List optionalItems, List extraItems, boolean secondFlag) {
        this.items = items;
        this.firstFlag = firstFlag;
        this.optionalItems = optionalItems;
        this.extraItems = extraItems;
        this.secondFlag = secondFlag;
    }

    // Deserialization constructor: the bits of seen tell which fields were present.
    public ListConfig(int seen, List items, boolean firstFlag, List optionalItems, List extraItems, boolean secondFlag) {
        // 0x13 is 19, which is bits 0, 1 and 4, so items, firstFlag and secondFlag are required; a
        // mask of 7 fails because 7 & 0x13 is 3.
        if (19 != (seen & 0x13)) {
            FieldChecks.reportMissing(seen, 19, ListConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.firstFlag = firstFlag;
        // Bits 2 and 3 mark optional fields; an absent one is stored as null even when a non-null
        // argument was passed.
        if ((seen & 4) == 0) {
            this.optionalItems = null;
        } else {
            this.optionalItems = optionalItems;
        }
        if ((seen & 8) == 0) {
            this.extraItems = null;
        } else {
            this.extraItems = extraItems;
        }
        this.secondFlag = secondFlag;
    }
}
