// Stand-in for a counter of pending calls with a state packed in its high bits: an atomic int.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class PendingCounter(initial: Int) : AtomicInteger(initial)
