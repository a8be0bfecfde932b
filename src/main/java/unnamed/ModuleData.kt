package unnamed

/**
 * The VPN's stored last connection, kept under StateStore.LAST_CONNECTION and written by
 * ConnectionStateCodec.encodeStoredData: the connection's [params] (its credentials, or the endpoint it reached),
 * its [label] (or route) and its [hop] (or session). Its users cast each slot to what they stored in it.
 */
class ModuleData(@JvmField val params: Any?, @JvmField val label: Any?, @JvmField val hop: Any?) {
    /** The first slot under the name the connect-or-switch cycle reads it by. */
    val endpoint: Any? get() = params

    override fun equals(other: Any?): Boolean =
        other is ModuleData && other.params == params && other.label == label && other.hop == hop

    override fun hashCode(): Int = ((params?.hashCode() ?: 0) * 31 + (label?.hashCode() ?: 0)) * 31 + (hop?.hashCode() ?: 0)

    override fun toString(): String = "ModuleData(label=$label)"

    /**
     * The merged name's other use (kind 12): the entry ProviderMultiMap.registerKey hands back for a provider, with
     * [params] the registry's providers by key (an OpenHashMap of lists), [label] the provider and [hop] its key.
     */
    constructor(kind: Byte, providers: Any?, provider: Any?, key: Any?) : this(providers, provider, key)

    /** Takes the registered provider back out of the registry; a key left with no provider is dropped. */
    fun unregister() {
        val providers = params as OpenHashMap
        val list = providers.remove(hop) as MutableList<*>?
        list?.remove(label)
        if (list != null && list.isNotEmpty()) providers.put(hop, list)
    }
}
