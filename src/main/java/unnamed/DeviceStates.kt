package unnamed

/** Where this device's registration with the backend stands (DeviceRegistration.deviceState). */
sealed interface DeviceState

/** The stored token is being checked with the backend. */
object Checking : DeviceState

/** The stored token is being read. */
object Loading : DeviceState

object Registering : DeviceState

/** Registered as the device with this id. */
data class Registered(val name: String) : DeviceState {
    val address: String get() = name
}

object Banned : DeviceState

/** This build has no app token, so it cannot register. */
object NoAppToken : DeviceState

/** A token is stored but cannot be read, so the device does not register again. */
object TokenUnreadable : DeviceState

/** The backend was not reached; the registration is tried again later. */
object Offline : DeviceState

typealias DeviceStateInitial = Checking

typealias DeviceStateLoading = Loading

typealias DeviceStatePending = Registering

typealias DeviceStateReady = Registered

/** What the legacy device migration did. */
sealed interface AdoptionState {
    /** Nothing (more) to migrate. */
    object Done : AdoptionState

    /** The token store cannot be read; the old device stays for the next run. */
    object StoreUnreadable : AdoptionState

    /** The migration did not finish; it runs again next time. */
    object NoResult : AdoptionState

    /** The old device was refused; a new device registers. */
    object NewDevice : AdoptionState
}

/** The old device was adopted as the device with this id; [banned] as the backend said. */
data class TokenHolder(val id: String, val banned: Boolean) : AdoptionState

/** The platform this copy registers as. */
enum class AppToken(@JvmField val platform: String) {
    ANDROID("android"),
    ANDROID_TV("android_tv"),
}

/** Backend error codes that mean the backend could not be reached. */
object OfflineErrors {
    val codes: Set<String> = setOf("unreachable", "unavailable", "upstreamError")
}

/** What the SDK's client reports about this device's registration. */
sealed interface ClientEvent

/** The backend refused the device token [token]; the device registers again. */
data class DeviceTokenRefused(val token: String) : ClientEvent

/** The SDK client's connectivity: whether the backend can be reached. */
data class ClientState(val online: Boolean)

/** The job that keeps the device's name in step (DeviceRegistration). */
typealias DispatchingSuspendLambda = suspend () -> Unit
