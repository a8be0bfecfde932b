// Stand-in for Compose's TextInputSession: the service it was opened on and the platform input it talks to; it is open while it is the service's current session.
package unnamed

class InputSession(@JvmField val service: InputServiceHolder, @JvmField val platformInput: InputServiceHolder.PlatformInput) {
    val isOpen: Boolean
        get() = service.currentSession.get() === this
}
