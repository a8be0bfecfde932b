// Stand-in for kotlin's failed-cast intrinsic under a merged holder's name.
package unnamed

object TypeChecks {
    @JvmStatic
    fun failCast(): Nothing = throw ClassCastException()
}
