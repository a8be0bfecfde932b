package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

/** A session as session.bin keeps it (io.fenvetra.dvpn.core.data.account.StoredSession): its token and when it expires. */
class PendingLink(
    @JvmField val token: String,
    @JvmField val expiresAt: String? = null,
) {
    /** The serializer's form: [seen] has bit 1 when the token was read. */
    constructor(token: String?, seen: Int, expiresAt: String?) :
        this(if (seen and 1 != 0 && token != null) token else throw SerializationException("the stored session has no token"), expiresAt)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<PendingLink> = StoredSessionSerializer.INSTANCE as KSerializer<PendingLink>
    }
}
