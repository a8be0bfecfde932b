package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The first run's terms screen: what it shows and how it looks.

/** Whether the terms panel's Apply can be used: idle, busy applying, or locked. */
sealed interface ApplyStatus

object ApplyIdle : ApplyStatus

object ApplyBusy : ApplyStatus

object ApplyLocked : ApplyStatus

/** The terms panel's state and its text; a null text shows the default body. */
class ConsentInfo(@JvmField val status: ApplyStatus, @JvmField val text: String?)

/** The terms screen's look: dark or light. */
class ConsentConfig(@JvmField val dark: Boolean) {
    fun resolve(): Palette = if (dark) Palette.DARK else Palette.LIGHT
}

/** Where the terms screen's look is kept. */
class ConsentStore(@JvmField val config: StateFlow<ConsentConfig?>)

/** The terms consent as the graph holds it (ConsentHolder.current). */
class ConsentState(@JvmField val info: ConsentInfo, @JvmField val store: ConsentStore) {
    companion object {
        /** The terms as a first run shows them, in the system's light or dark look. */
        @JvmStatic
        fun initial(dark: Boolean) = ConsentState(ConsentInfo(ApplyIdle, null), ConsentStore(MutableStateFlow(ConsentConfig(dark))))
    }
}

/** The colours a screen's texts and marks are drawn in (ARGB). */
class Palette(
    @JvmField val content: Long,
    @JvmField val muted: Long,
    @JvmField val accent: Long,
    @JvmField val primary: Long,
    @JvmField val onSurface: Long,
    @JvmField val onSurfaceVariant: Long,
) {
    fun textColor(): Long = content

    fun mutedColor(): Long = muted

    companion object {
        @JvmField
        val LIGHT = Palette(0xFF1B1B1FL, 0xFF5F5F67L, 0xFF3A5BD9L, 0xFF3A5BD9L, 0xFF1B1B1FL, 0xFF46464FL)

        @JvmField
        val DARK = Palette(0xFFE4E1E6L, 0xFFA9A9B3L, 0xFF8FA8FFL, 0xFF8FA8FFL, 0xFFE4E1E6L, 0xFFC7C5D0L)
    }
}
