// Stand-in for an entry of a connection registry's callback list.
package unnamed

interface CallbackEntry
