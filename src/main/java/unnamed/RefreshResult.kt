package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app API's subscription answer for a device: whether it has Plus, and the subscriptions behind it. */
@Serializable
class RefreshResult(
    @JvmField val subscribed: Boolean = false,
    @JvmField val subscriptions: List<ProductEntry> = emptyList(),
) {
    /** [subscribed] under the name the graph's collector reads it by (RepositoryCollector kind 1). */
    @kotlinx.serialization.Transient
    @JvmField val loading: Boolean = subscribed

    companion object {
        /** What is known before any answer: no Plus. */
        val DEFAULT = RefreshResult()
    }
}

/** One subscription: the store it was bought in, its management page, when it ends and whether it renews. */
@Serializable
class ProductEntry(
    @JvmField val store: String? = null,
    @JvmField @SerialName("manage_url") val manageUrl: String? = null,
    @JvmField @SerialName("expires_at") val expiresAt: String? = null,
    @JvmField @SerialName("auto_renew") val autoRenew: Boolean = false,
    @JvmField val lifetime: Boolean = false,
)
