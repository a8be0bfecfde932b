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
