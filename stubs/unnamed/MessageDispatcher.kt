// Stand-in for an event dispatcher: handles each event (keeps the last) before its optional listener sees it.
package unnamed

open class MessageDispatcher {
    @JvmField
    var listener: ((Any?) -> Any?)? = null

    @JvmField
    var last: Event? = null

    open fun handle(event: Event) {
        last = event
    }
}
