// Stand-in for the UI library's event-handling node: it hears each event and when its host stops.
package unnamed

interface EventHandler {
    fun onStop()

    fun onEvent(event: Event)
}
