package unnamed

/** What the catalogue cache's event loop applies, one batch at a time. */
sealed interface CatalogueEvent

/** The device's registration state changed. */
class DeviceChanged(@JvmField val state: DeviceState) : CatalogueEvent

/** The protocol filter in the settings changed. */
class ProtocolsChanged(@JvmField val protocols: Set<String>) : CatalogueEvent

/** The protocol change numbered [id] has come through the queue. */
class ProtocolsSettled(@JvmField val id: Int) : CatalogueEvent

/** Whether Plus places are open changed. */
class EnabledChanged(@JvmField val enabled: Boolean) : CatalogueEvent

/** A refresh was asked for; [version] counts the requests. */
class VersionChanged(@JvmField val version: Int) : CatalogueEvent

/** The refresh numbered [id] has come through the queue. */
class RefreshDone(@JvmField val id: Int) : CatalogueEvent

/** Collects one of the cache's inputs into its event channel: kind 0 the device state, 2 the protocols, 3 whether Plus is open. */
class CacheCollector(private val cache: CatalogueCache, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        cache.eventChannel.send(
            when (kind) {
                0 -> DeviceChanged(value as DeviceState)
                2 -> ProtocolsChanged(value as Set<String>)
                else -> EnabledChanged(value as Boolean)
            }
        )
    }
}
