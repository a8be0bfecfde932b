// Stand-in for the UI unit library's TextUnitType (a packed type in the high bits of a TextUnit): same compares two types.
package unnamed

object TextUnitKind {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}

/** A TextUnit packed from its value and its unit type (the type in the high bits, the float's bits in the low 32). */
fun packTextUnit(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)
