// Stand-in for the QR code library's vector options parts (the wallet modal's pairing QR code).
package unnamed

/** Where the code sits in its frame. */
data class QrOffset(val x: Float = 0f, val y: Float = 0f)

/** The shapes of the dots, eyes and frames. */
data class QrShapes(val dark: String = "square", val frame: String = "square", val ball: String = "square")

/** The colours of the dots and the light parts. */
data class QrColors(val dark: Long = 0xFF000000L, val light: Long = 0x00000000L)

/** The logo in the middle, if any. */
data class QrLogo(val size: Float = 0f, val padding: Float = 0f)

/** The background behind the code. */
data class QrBackground(val color: Long = 0x00000000L)

/** Which parts are drawn highlighted. */
data class QrHighlighting(val cornerEyes: Boolean = false, val versionEyes: Boolean = false, val timingLines: Boolean = false)

/** The outline of the whole code. */
object QrCodeShapes {
    @JvmField
    val DEFAULT: String = "square"
}

/** How much of the code may be lost and still read. */
enum class QrCorrectionLevel { Auto, Low, Medium, MediumHigh, High }
