// Stand-in for androidx.core's Insets: the four sides in pixels, made from the platform's Insets.
package unnamed

data class CompatInsets(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    override fun toString(): String = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        @JvmStatic
        fun fromPlatform(insets: android.graphics.Insets): CompatInsets = CompatInsets(insets.left, insets.top, insets.right, insets.bottom)
    }
}
