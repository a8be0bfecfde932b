package androidx.compose.ui.unit

/** Stand-in for Compose's Dp (a length in density-independent pixels). */
@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp
    get() = Dp(this.toFloat())

val Float.dp: Dp
    get() = Dp(this)

/** Stand-in for Compose's Density: pixels per dp and the font scale. */
interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
}
