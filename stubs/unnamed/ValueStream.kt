// Stand-in: a holder whose values a collector job follows (the flow of its current values).
package unnamed

import kotlinx.coroutines.flow.Flow

interface ValueStream {
    val values: Flow<Any?>
}
