/*
 * Serializable request holding one LastExit target, and compared, hashed and printed by that
 * target.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public final class LastRequest {
    /**
     * Holds one lazily built child serializer. PUBLICATION mode lets concurrent first reads each
     * build one but publishes a single value.
     */
    public static final Lazy[] childSerializers;
    public static final LastRequestCompanion Companion;

    public final LastExit target;

    public LastRequest(LastExit target) {
        this.target = target;
    }

    /**
     * Deserialization constructor: bit 0 of the mask says target was read. So i=1 passes, and i=0
     * reports a missing field through the serializer's descriptor.
     */
    public LastRequest(int i, LastExit target) {
        if (1 != (i & 1)) {
            FieldChecks.missing(i, 1, LastRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.target = target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastRequest)) {
            return false;
        }
        LastRequest lastRequest = (LastRequest) obj;
        if (!CollectionUtils2.areEqual(this.target, lastRequest.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints the target's key label, not the target itself.
        return StringJoiner.join("LastRequest(target=", this.target.key().label, ")");
    }

    static {
        LastRequestCompanion companion = new LastRequestCompanion();
        Companion = companion;
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteCodecFactory((byte) 29))};
    }
}
