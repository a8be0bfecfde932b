// Stand-in for the wallet SDK's event sender use case: sends events on a topic; its errors are logged.
package unnamed

import com.valtatix.foundation.util.Logger

class EventEmitter(@JvmField val logger: Logger)
