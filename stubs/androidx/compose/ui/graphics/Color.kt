package androidx.compose.ui.graphics

/** Stand-in for Compose's Color: a packed colour (ARGB in the high 32 bits for sRGB). */
@JvmInline
value class Color(val value: ULong)
