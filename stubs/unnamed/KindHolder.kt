// Stand-ins for an event source a coroutine waits on (its events channel) and an event that carries an id.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class KindHolder(@JvmField val events: ReceiveChannel<Any?>)

open class IdEvent(@JvmField val id: Long)
