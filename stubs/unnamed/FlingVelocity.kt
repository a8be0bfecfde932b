// Stand-in for the UI library's Velocity as a nested-scroll fling hands it on: x and y in px per second packed as floats (x high, y low).
package unnamed

data class FlingVelocity(@JvmField val packedValue: Long)
