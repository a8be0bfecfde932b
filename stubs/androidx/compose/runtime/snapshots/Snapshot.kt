package androidx.compose.runtime.snapshots

import unnamed.StateObject

/** Stand-in for Compose's Snapshot: reads in the block are not recorded. */
object Snapshot {
    fun <T> withoutReadObservation(block: () -> T): T = StateObject.withoutReadObservation(block)
}
