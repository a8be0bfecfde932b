/*
 * Serializable singleton with no state: every DnsRoute equals every other, the hash is a constant
 * to match, and its serializer is created lazily on first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public final class DnsRoute {
    public static final DnsRoute INSTANCE = new DnsRoute();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but all callers then see the
     * first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteCodecFactory((byte) 4));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1808192271;
    }

    public final ModelSerializer serializer() {
        return (ModelSerializer) serializerLazy.getValue();
    }

    public final String toString() {
        return "DnsRoute";
    }
}
