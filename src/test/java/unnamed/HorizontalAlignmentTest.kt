package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** A menu's horizontal place beside its anchor (HorizontalAlignment, asked as a MenuPositionProvider). */
class HorizontalAlignmentTest {
    private val anchor = Bounds(0, 0, 10, 10)
    private fun window(width: Int): Long = width.toLong() shl 32 or 800L

    @Test
    fun biasPlacesTheMenuWithinTheFreeWidth() {
        val position: MenuPositionProvider = HorizontalAlignment(n50(0.5f))
        // Free width 100 - 40 = 60; bias 0.5 puts the menu at 1.5 * 60 / 2 = 45.
        assertEquals(45, position.position(anchor, window(100), 40, LayoutDirection.Ltr))
    }

    @Test
    fun aMenuWiderThanTheWindowIsCentred() {
        val position: MenuPositionProvider = HorizontalAlignment(n50(1f))
        // The bias is ignored: (100 - 120) / 2 = -10.
        assertEquals(-10, position.position(anchor, window(100), 120, LayoutDirection.Ltr))
    }
}
