// Stand-in: Dp under the bare name a Kotlin element uses (androidx.compose.ui.unit.Dp).
package unnamed

typealias Dp = androidx.compose.ui.unit.Dp
