package unnamed

/** Hands DeviceRegistration what its flows bring: kind 0 the client's events, kind 1 its connectivity. */
internal class DeviceRegistrationCollector(private val owner: DeviceRegistration, private val kind: Byte) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 0) {
            if (value is DeviceTokenRefused) owner.bootstrap(value.token, false)
        } else if (value == true) {
            // Back online: a registration that failed for want of the network runs again.
            owner.retry()
        }
    }
}
