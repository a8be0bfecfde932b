// Stand-in for a shown message's controller: dismiss takes it down.
package unnamed

open class MessageController {
    @JvmField
    var dismissed: Boolean = false

    open fun dismiss() {
        dismissed = true
    }
}
