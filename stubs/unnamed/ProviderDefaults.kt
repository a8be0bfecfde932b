// Stand-in for default values that ProviderThunk's kinds 15, 26 and 27 build objects from (no caller builds those
// kinds): the defaults and the two holders made of them. Only held: nothing in the tree reads them.
package unnamed

object ByteDefaults {
    @JvmField val DEFAULT: Any = Any()
}

object ValueDefaults {
    @JvmField val INSTANCE: Any = Any()
}

object ClientDefaults {
    @JvmField val FIRST: Any = Any()
    @JvmField val SECOND: Any = Any()
    @JvmField val THIRD: Any = Any()
    @JvmField val FOURTH: Any = Any()
    @JvmField val FIFTH: Any = Any()
}

object SignDefaults {
    @JvmField val FIRST: Any = Any()
    @JvmField val SECOND: Any = Any()
    @JvmField val THIRD: Any = Any()
    @JvmField val FOURTH: Any = Any()
    @JvmField val SIXTH: Any = Any()
}

class ByteHolder(@JvmField val value: Any?, @JvmField val kind: Byte)

class SignConfig(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
)
