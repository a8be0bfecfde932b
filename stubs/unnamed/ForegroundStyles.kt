// Stand-in for Compose's TextForegroundStyle: the brush (or none), its alpha and its colour; UNSPECIFIED is the style with none of them.
package unnamed

object ForegroundStyles {
    interface Style {
        fun brush(): Any?

        fun alpha(): Float

        fun color(): Long
    }

    @JvmField
    val UNSPECIFIED: Style = object : Style {
        override fun brush(): Any? = null

        override fun alpha(): Float = Float.NaN

        override fun color(): Long = ColorValues.UNSET
    }
}
