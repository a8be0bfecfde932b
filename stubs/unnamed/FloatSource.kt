// Stand-in for an animated value's source (an animation state): its current value.
package unnamed

interface FloatSource<T> {
    val value: T
}
