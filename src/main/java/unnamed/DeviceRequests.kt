package unnamed

import kotlinx.serialization.Serializable

/** The body of a device rename. */
@Serializable
class UpdateDeviceRequest(val name: String)

/** The body of a device removal; it carries nothing. */
@Serializable
class DeleteDeviceRequest
