// Stand-in: a Compose MutableState under the name a collector job reads and clears it by.
package unnamed

typealias SystemModeState = MutableState
