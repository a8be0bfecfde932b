// Stand-in: Color under the bare name a Kotlin element uses (androidx.compose.ui.graphics.Color).
package unnamed

typealias Color = androidx.compose.ui.graphics.Color
