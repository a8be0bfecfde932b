package unnamed

/** The fastest server: the connection target that names no place. */
object EmptyMarker : ConnectionTarget {
    override fun toString(): String = "Fastest"
}
